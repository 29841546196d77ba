import java.awt.Dialog;
import java.awt.Frame;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

/**
 * Holds the CanquesDataObjects of one configuration, keyed by name and filled from events. The
 * listener list and the done flag are static, so every instance shares them.
 */
class CanquesDB implements CanquesListener {
	
	 private static CanquesListener[] listeners = null;
	 private static int iListenerCount = 0;
	 /**
	  * A listener added once 25 are registered is dropped without notice.
	  */
	 private final static int MAX_LISTENERS = 25;
	
	 /** A HashTable containing DataObjects for a Database. */
	 private Hashtable DBtable = null;
	
	 /** Stores the name of the Database you have <B>selected</B>. */
	 private String sDBName = null;
	 
	 //This boolean indicates when the CanquesProject file has been finished parsing.
	 private static boolean bDone = false;
	
	 /** The URL of the CQE configuration file. */
	 private URL configURL = null;
	 
	 /** The <B>worker</B> thread that parses the CQE configuration file and creates
	 ** a representative DataBase
	 */
	 private Thread parserThread = null;
	 
	 /**
	  * Registers itself before the URL is set, so it still gets events if the URL is malformed. In
	  * that case configURL stays null and an error dialog is shown.
	  */
	 public CanquesDB(String url) {
	 	init();
	 	try {
	 		addCanquesListener(this);
	 		setConfigURL(url);
	 	}catch(Exception e) {
 			Dialog eDialog = new Dialog(new Frame("DATABASE - Constructor()"), "Error In DataBase - Constructor()");
			eDialog.show();
	 	}
	 }

	 public CanquesDB() {
	 	init();
	 	try {
	 		addCanquesListener(this);
	 	}catch(Exception e) {
 			Dialog eDialog = new Dialog(new Frame("DATABASE - Constructor()"), "Error In DataBase - Constructor()");
			eDialog.show();
	 	}
	 }
	
	 /**
	  * This also resets the static fields, so a new instance drops listeners that earlier
	  * instances registered and clears the done flag.
	  */
	 private void init() {
	 	listeners = null;
	 	iListenerCount = 0;
	 	DBtable = null;
	 	sDBName = null;
	 	bDone = false;
	 	configURL = null;
	 	parserThread = null;
	 }
	
	 public void setConfigURL(String url) throws MalformedURLException {
	 	try {
	 		configURL = new URL(url);
	 	}catch(MalformedURLException e){ throw e; }
	 }

	 /**
	  * Calls run() directly, so parsing finishes on the calling thread before this returns.
	  */
	 public synchronized void parse() throws Exception {
		try {
			new CanquesDbParser(configURL).run();
		}catch(Exception e) { throw e;  }
	}

	 public synchronized boolean isCompleted() {
	 	try {
	 		return bDone;
	 	}catch(Exception e) {
 			Dialog eDialog = new Dialog(new Frame("DATABASE - isCompleted()"), "Error In DataBase - isCompleted()");
			eDialog.show();
			return bDone;
	 	}
	 }

	// This method fires a download-complete event.
	protected static synchronized void completed() {
	 	try {
	 		// Set before the event fires, so listeners already see isCompleted() as true.
	 		bDone = true;
	 		CanquesEvent event = new CanquesEvent(new Object());
	 		event.setAction(CanquesEvent.ACTION_DBCOMPLETE);
	 		event.setMsg("Download complete.");
	 		performEventAction(event);
	 	}catch(Exception e) {
	 		Dialog eDialog = new Dialog(new Frame("DATABASE - completed()"), "Error In DataBase - completed()");
			eDialog.show();
	 	}
	 }
	 
	// ACTION_DBADDED adds a DataObject to the table; any other action marks parsing as done.
	 public void handleCanquesEvent(CanquesEvent event) {
	 	try {
	 		if(DBtable == null)
	 			DBtable = new Hashtable();
	 		// ACTION_DBADDED requires a CanquesDataObject as source. A second object with the same name
	 		// replaces the first.
	 		if(event.getAction() == CanquesEvent.ACTION_DBADDED)
	 			DBtable.put(((CanquesDataObject)event.getSource()).getName(), event.getSource());
	 		else
	 			bDone = true;
	 	}catch(Exception e){
	 		Dialog eDialog = new Dialog(new Frame("DATABASE - handleCanquesEvent()"), "Error In DataBase - handleCanquesEvent()");
			eDialog.show();	 		
	 	}
	 }

	/** Gets the Selected DataBase. */
	 public CanquesDataObject getSelected() {
	 	try {
			if(sDBName == null)
				return null;
			else
				return(CanquesDataObject)DBtable.get(sDBName);
	 	}catch(Exception e){
	 			Dialog eDialog = new Dialog(new Frame("DATABASE - getSelected()"), "Error In DataBase - getSelected()");
			eDialog.show();
			return null;
	 	}	
	 }
	
	 /** Selects a DataBase. */
	 public CanquesDataObject select(String sDBName) {
	 	try {
	 		// Only a name already in the table can be selected. An unknown name returns null and
	 		// keeps the earlier selection.
	 		if(DBtable.containsKey(sDBName) == false)
	 			return null;
	 		else {
	 			this.sDBName = sDBName;
	 			return getSelected();
	 		}
	 	}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATABASE - select(String)"), "Error In DataBase - select(String)");
			eDialog.show();
			return null;
	 	}
	 }

	// ACTION_ERROR events are not passed on to the listeners.
protected static void performEventAction(CanquesEvent event) {
		try {
			// Listeners are called in the order they were added.
			if(iListenerCount > 0) {
				for(int i = 0; i < iListenerCount; i++) {
					if(event.getAction() != CanquesEvent.ACTION_ERROR)
						listeners[i].handleCanquesEvent(event);
				}
			}
		}catch(Exception e) {}
	}
	/** Adds a CanquesListener to list of listeners. */
	 public void addCanquesListener(CanquesListener listener) {
	 	try {
			if (listeners == null)
				listeners = new CanquesListener[MAX_LISTENERS];
			if (iListenerCount < MAX_LISTENERS) {
				listeners[iListenerCount] = listener;
				iListenerCount++;
			}
	 	}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATABASE - addCanquesListener()"), "Error In DataBase - addCanquesListener()");
			eDialog.show();
	 	}
	 }

	 /** Removes a CanquesListener from list of listeners. */
	 public void removeCanquesListener(CanquesListener listener) {
	 	try {
			int i;
			for (i = 0; listeners[i]!=null && !listeners[i].equals(listener) && i < listeners.length; i++)
				;
			if (listeners[i] != null) {
				System.arraycopy(listeners, i + 1, listeners, i, iListenerCount - i - 1);
				listeners[--iListenerCount] = null;
			}
	 	}catch(Exception e){}
	 }
	
}
