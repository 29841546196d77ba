/**
 * Callback for objects that receive CanquesEvent notifications.
 */
public interface CanquesListener  {
   public void handleCanquesEvent(CanquesEvent evt);
}
