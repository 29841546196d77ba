/*
 * Holds one database entry from the configuration: its name, its report and variable arrays, an
 * 88-slot table of decimal counts and an id. Lookups by name scan the arrays in order with
 * case-insensitive matching. The static fields are shared by every instance, so selecting one
 * object changes what isSelected reports for all of them. Each method catches its own exceptions,
 * shows an error dialog and returns null or the current field value instead of rethrowing.
 */
import java.awt.Dialog;
import java.awt.Frame;

public class  CanquesDataObject  {

	//the database name
	private String name = null;
	private CanquesReport[] reports = null;
	private CanquesVariable[] variables = null;
	
	/**
	 * Shared counter that starts at -1, so the first object constructed gets internalId 0 and the
	 * second gets 1.
	 */
	private static int count = -1;
	/**
	 * Holds the id of the last object whose select was called; it is compared against id from
	 * setId, not against internalId.
	 */
	private static int selectedId = -1;
	
	/** The ID of the DataObject. */
	private int id = -1;
	
	//the internal Id is patterned after
	//the number of DataObjects created
	private int internalId = -1;
	
	/** The Number of Decimals per Variable. */
	private int []  numberDecimals = new int[88];


	public CanquesDataObject() {		
		count++;
		internalId = count;
	}

	
	/** Gets the name of the DataObject. */
	public  String  getName(){
		return new String(name);
	}

	
	/** Sets the name of the DataObject. */
	public void  setName(String name) throws NullPointerException {
		// A null name is rejected here, so a name that has been set can always be copied by
		// getName.
		if(name != null)
			this.name = name;
		else
			throw (new NullPointerException ("Database name missing."));
	}

	public int getId() {
		try {
			return id;
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DataObject - getId()"), "Error In DataObject - getId()");
			eDialog.show();
			return id;
		}
	}

	public void setId(int id){
		this.id = id;
	}
	

	
	/** Gets the Number of Decimals per Variable. */
	public int [] getNumberDecimals() {
		try {
			return numberDecimals;
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DataObject - getNumberDecimals()"), "Error In DataObject - getNumberDecimals()");
			eDialog.show();
			return null;
		}
	}
	
	/** Sets the Number of Decimals per Variable. */
	public void setNumberDecimals(int[] values) {
		try{
			// The loop runs over the fixed 88 slots, not over the argument. A shorter array throws
			// partway through, leaving the earlier slots copied and the rest unchanged before the
			// dialog appears. Extra trailing values are ignored.
			for(int i=0;i<numberDecimals.length;i++)
			{
				numberDecimals[i] = values[i];
			}
		}catch(Exception e) {
			Dialog eDialog = new Dialog(new Frame("Data Object - setNumberDecimals(int)"), "Error In DATAOBJECT - setNumberDecimals(int)");
			eDialog.show();
		}
	}
	
	
	/** Gets a Variable by name. */
	public  CanquesVariable  getVariable(String name){
		try {
			int i=0;
			boolean found = false;
			// Linear search where i stops at the first case-insensitive match. A null variables
			// array or element throws, which ends in the catch with a dialog and a null result.
			while(i < variables.length && !found)
			{
				if(variables[i].getName().equalsIgnoreCase(name))
					found = true;
				else
					i++;
			}
			if(!found)
				return null;
			return  variables [i];
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DataObject - getVariable(String)"), "Error In DataObject - getVariable(String)");
			eDialog.show();
			return null;
		}
	}

	public void  select(){
		try{
			selectedId = id;
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATAOBJECT - select()"), "Error In DATAOBJECT - select()");
			eDialog.show();
		}
	}
		
	
	/** Is the Selected DataObject. */
	public boolean  isSelected(){
		try {
			// Before any setId or select, both values are -1, so this returns true.
			return (selectedId == id);
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATA OBJECT - isSelected()"), "Error in DATAOBJECT - isSelected()");
			eDialog.show();
			return (selectedId == id);
		}
	}

	
	/** Adds Reports for this DataObject. */
	public void  addReports(CanquesReport[] reports) {
		try {
			// Stores the caller's array itself, so later changes the caller makes to it are seen
			// here.
			this.reports = reports;
		}catch(Exception e) {
 			Dialog eDialog = new Dialog(new Frame("DATA OBJECT - addReports(Rep Array)"), "Error In DATAOBJECT - addReports(Rep Array)");
			eDialog.show();
		}
	}

	
	/** Sets Variables for this DataObject. */
	public void  setVariables(CanquesVariable[] variables) { 
		try {
			this.variables = variables;
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATAOBJECT - setVariables(Var Array)"), "Error In DATAOBJECT - setVariables(Var Array)");
			eDialog.show();	
		}
	}

	/** Gets the Selected Report. */
	public  CanquesReport  getSelectedReport(){
		try {
			// The index is the static CanquesReport.selectedId, so every data object uses the same
			// report position. An index outside the array lands in the catch and returns null.
			return reports[CanquesReport.selectedId];
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATAOBJECT - getSelectedReport()"), "Error In DATAOBJECT - getSelectedReport()");
			eDialog.show();
			return null;
		}	
	}

	/** Gets a Report by name. */
	public CanquesReport  getNamedReport(String name) {
		try {
			int i=0;
			boolean found = false;
			// Same first-match search as the variable lookup, applied to the reports array.
			while(i < reports.length && !found)
			{
				if(reports[i].getName().equalsIgnoreCase(name))
					found = true;
				else
					i++;
			}
			if(!found)
				return null;
			return  reports [i];
		}catch(Exception e) {
 			Dialog eDialog = new Dialog(new Frame("DATAOBJECT - getNamedReport(String)"), "Error In DATAOBJECT - getNamedReport(String)");
			eDialog.show();
			return null;
		}
	}

	/** Gets a Variable by name. */
	public CanquesVariable  getNamedVariable(String  variableName) {
		try {
			int i=0;
			boolean found = false;
			while(i < variables.length && !found)
			{
				if(variables[i].getName().equalsIgnoreCase(variableName))
					found = true;
				else
					i++;
			}
			if(!found)
				return null;
			return  variables [i];
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATAOBJECT - getNamedVariable(String)"), "Error In DATAOBJECT - getNamedVariable(String)");
			eDialog.show();
			return null;
		}
	}

	/** Gets all Reports. */
	public CanquesReport[] getAllReports() {
		try {
			return reports;
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATAOBJECT - getAllReports()"), "Error In DATAOBJECT - getAllReports()");
			eDialog.show();
			return reports;
		}
	}

	/** Gets all Variables. */
	public CanquesVariable[]  getAllVariables() {
		try{
			return variables;
		}catch(Exception e){
 			Dialog eDialog = new Dialog(new Frame("DATAOBJECT - getAllVariables()"), "Error In ATAOBJECT - getAllVariables()");
			eDialog.show();
			return variables;
		}
	}
	
	
}
