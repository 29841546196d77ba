/*
 * Carries a source object plus an action code and a status message. In CanquesDbParser.run, the
 * source is the newly built CanquesDataObject, the action is ACTION_DBADDED and the message is a
 * "Downloading database i of n" progress line.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.util.EventObject;

class CanquesEvent extends EventObject {

   public static final short ACTION_DBADDED = 0;
   public static final short ACTION_DBCOMPLETE = 1;

   public static final short ACTION_INFO = 2;
   public static final short ACTION_ERROR = 3;

   /**
    * Starts at -1, which matches none of the four action codes, until setAction is called.
    */
   private short action = -1;
   private String msg = null;

   public CanquesEvent(Object o) {
      super(o);
   }

   public short getAction() {
      try {
         return action;
      } catch (Exception ex) {
         new Dialog(new Frame("CanquesEvent - getAction()"), "Error In CanquesEvent - getAction()").show();
         return this.action;
      } 
   } 

   public String getMsg() {
      try {
         return msg;
      } catch (Exception ex) {
         new Dialog(new Frame("CanquesEvent - getMsg()"), "Error In CanquesEvent - getMsg()").show();
         return this.msg;
      } 
   } 

   // set the action
   public void setAction(short action) {
      try {
         this.action = action;
      } catch (Exception ex) {
         new Dialog(new Frame("CanquesEvent - setAction(String)"), "Error In CanquesEvent - getAction(String)").show();
      } 
   } 

   // set the message
   public void setMsg(String msg) {
      try {
         this.msg = msg;
      } catch (Exception ex) {
         new Dialog(new Frame("CanquesEvent - setMsg(string)"), "Error In CanquesEvent - setMsg(String)").show();
      } 
   } 
}
