import java.applet.Applet;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

public class CanQues extends Applet
implements CanquesListener{

    //Main Variable
    private CanquesDataObject canquesDO = null;
    private CanquesVariable canquesVariable = null;
    private String ReportType = null; // T-Table, L-Line Chart, B-Bar Chart, D-Data
    private String executeString = null;
    private int LEFTBORDER = 520;
    private int selectedNumber = 0;

  Label labelSelectDB;
  Label labelSelectNum;
  List listValue;
  Panel panelDefine;
  List listSelectedValD;
  Label labelDefineDDB;
  List listOrderVarD;
  Label labelDefineTDB;
  List listPageT;
  List listRowT;
  List listColumnT;
  List listSelectedValT;
  Label labelDefineLCDB;
  List listXAxisLC;
  List listSeriesLC;
  List listSelectedValLC;
  Label labelDefineBCDB;
  List listXAxisBC;
  List listSeriesBC;
  List listSelectedValBC;
  List listSpecifications;
  Label labelRetrieveDB;
  Button buttonExecute4;

  void variableSelections(){
	int i = 0;
	// Builds one positional slot per variable, joined by "^" and ended by "&". A slot holds the
	// value only when exactly one value is selected, so with single picks a, none, c the text is
	// "sel=a^^c&".
	executeString = executeString + "sel=";
	CanquesVariable[] allVariables = canquesDO.getAllVariables();
	for(i=0;i<allVariables.length;i++){
	  CanquesValue[] vars = allVariables[i].getSelectedValues();
	  if(vars.length==1)
		executeString = executeString + vars[0].getValue();
	  if(i+1<allVariables.length)
		executeString = executeString + "^";
	}
	executeString = executeString + "&";
  }

  /**
   * Appends header, then name^v1,v2 for each listed variable, joined by "^" and ended by "&". With
   * AGE (1,2) and SEX (M) under "x=" this gives "x=AGE^1,2^SEX^M&". An empty list appends nothing,
   * not even the header.
   */
  void HelperReportSpec(String header, List list){
	int j = 0;

	if(list.getItemCount()>0){
	  executeString = executeString + header;
	  for(j=0;j<list.getItemCount();j++){
		executeString = executeString + list.getItem(j);
		executeString = executeString + "^";
		// Overwrites the shared canquesVariable field as a side effect.
		canquesVariable = canquesDO.getNamedVariable(list.getItem(j));
		CanquesValue[] orderVars = canquesVariable.getSelectedValues();
		for(int k=0;k<orderVars.length;k++){
		  executeString = executeString + orderVars[k].getValue();
		  if(k+1<orderVars.length)
			executeString = executeString + ",";
		}
		if(j+1<list.getItemCount())
		  executeString = executeString + "^";
	  }
	  executeString = executeString + "&";//End the statement
	}
  }

  /**
   * Any ReportType other than T, L or B is treated as Data. The order of the calls fixes the order
   * of the x=, y= and z= parts.
   */
  void reportSpecificOptions(){
	if(ReportType.equals("T")){//Table
	  HelperReportSpec("x=",listRowT);
	  HelperReportSpec("y=",listColumnT);
	  HelperReportSpec("z=",listPageT);
	}else if(ReportType.equals("L")){//Line

	  HelperReportSpec("x=",listXAxisLC);
	  HelperReportSpec("y=",listSeriesLC);	  
	}else if(ReportType.equals("B")){//Bar
	  HelperReportSpec("x=",listXAxisBC);
	  HelperReportSpec("y=",listSeriesBC);	  
	}else{							//Data
	  HelperReportSpec("x=",listOrderVarD);
	}
  }

  int countSelectedItem(List list){
	int count = 0;
	return list.getSelectedIndexes().length;
  }

  void ViewSelectedValue(List listToPrint,String item){
	CanquesValue selectedValue = null;
	listToPrint.removeAll();
	canquesVariable = canquesDO.getNamedVariable(item);
	CanquesValue[] selectedValues = canquesVariable.getSelectedValues();
	for(int i=0;i<selectedValues.length;i++)
	  listToPrint.addItem(selectedValues[i].getDescription().trim());
  }

  void SelectCard_Helper(){
	List temp = null;
	int card =0;
	if(ReportType.equals("T")){//Table
	  card = 1;
	}else if(ReportType.equals("L")){//Line chart
	  card = 2;
	}else if(ReportType.equals("B")){//Bar chart
	  card = 3;
	}else{							//Data
	  card = 4;	
	}
	// Gives "card31" to "card34"; these must match the names the cards were added to panelDefine
	// with.
	String cardName = "card3"+card;
	((CardLayout)panelDefine.getLayout()).show(panelDefine, cardName);
  }

  /**
   * Replaces every match of string1 in executeString and returns the result; executeString itself
   * is left as it was. Only one character is cut at each match, so string1 must be a single
   * character, and string2 must not contain it or the loop never ends.
   */
  String ReplaceString(String string1,String string2){
	  String tempCStr = executeString;
	  String s = new String();
	  String s1 = new String();
	  int notdone = 0;
	  int stringpos = tempCStr.indexOf(string1);
	  if(stringpos<0)
		notdone = 1;
	  else
		notdone = 0;
	  while(notdone==0){
		s = tempCStr.substring(0,stringpos);
		s1 = tempCStr.substring(stringpos+1,tempCStr.length());
		tempCStr = s+string2+s1;
		stringpos = tempCStr.indexOf(string1);
		if(stringpos<0)
		  notdone = 1;
		else
		  notdone = 0;
	  }
	  return tempCStr;
  }

  /**
   * Keeps only the items whose variable has more than one value selected. Items with one or no
   * selected value, or with no matching variable, are removed.
   */
  void DelIfNotBelong(List list){
	int i = 0;
	int j = 0;
	boolean if_not_belong =false;
	CanquesVariable[] allVariables = canquesDO.getAllVariables();
	for(i=0;i<list.getItemCount();i++){
	  for(j=0;j<allVariables.length;j++){
		CanquesValue[] selectedValue = allVariables[j].getSelectedValues();
		if(allVariables[j].getName().equals(list.getItem(i))&&(selectedValue.length>1))
		  if_not_belong = true;
	  }
	  if(if_not_belong==false){
		list.delItem(i);
		i--; // the next item has moved into this position
	  }
	  // Reset for each item, so one match does not keep later items.
	  if_not_belong = false;
	}
  }

  /**
   * True when st appears in none of the lists; an empty array gives true.
   */
  boolean NotInTable(String st,List[] listToCheck){
	boolean result = true;
	for(int i=0;i<listToCheck.length;i++)
	  for(int j=0;j<listToCheck[i].getItemCount();j++)
		if(st.equals(listToCheck[i].getItem(j)))
		  result = false;
	return result;
  }

  void printT(List list,String listType){
	int j =0;
	String tempStr = null;	

	// Several items get a plural heading ("ROWS:") and one indented line each; a single item gets
	// "ROW: name (...)" on one line. An empty list prints nothing. Each block ends with a blank
	// line.
	if(list.getItemCount()>1){
	  tempStr = listType+"S:";
	  listSpecifications.addItem(tempStr);
	  for(int i=0;i<list.getItemCount();i++){
		tempStr = "   "+list.getItem(i)+" (";
		canquesVariable =  canquesDO.getNamedVariable(list.getItem(i));
		CanquesValue[] selectedValues = canquesVariable.getSelectedValues();
		for(j=0;j<selectedValues.length;j++){
		  tempStr = tempStr+selectedValues[j].getDescription().trim();
		  if(j+1 < selectedValues.length)
			tempStr = tempStr + ", ";
		}
		listSpecifications.addItem(tempStr+")");
	  }
	  listSpecifications.addItem(" ");
	}else if(list.getItemCount()==1){
	  tempStr = listType+": "+ list.getItem(0)+" (";
	  canquesVariable = canquesDO.getNamedVariable(list.getItem(0));
	  CanquesValue[] selectedValues = canquesVariable.getSelectedValues();
	  for(j=0;j<selectedValues.length;j++){
		tempStr = tempStr+selectedValues[j].getDescription().trim();
		if(j+1 < selectedValues.length)
		  tempStr = tempStr + ", ";
	  }
	  listSpecifications.addItem(tempStr+")");
	  listSpecifications.addItem(" ");
	}
  }

  void ClearAllAxis(){
	listPageT.removeAll();
	listColumnT.removeAll();
	listRowT.removeAll();
	listXAxisBC.removeAll();
	listSeriesBC.removeAll();
	listXAxisLC.removeAll();
	listSeriesLC.removeAll();
	listOrderVarD.removeAll();
  }

  /**
   * Accepts an optional leading "#" followed by exactly six hex digits in either case: "#1a2B3c"
   * passes, "#abc" fails.
   */
  boolean testValidcolor(String str){
    if (str==null)
		return false;

    if (str.startsWith("#"))
		str = str.substring(1);

    if (str.length()!=6)
		return false;

    char[] c=str.toCharArray();
    for(int i=0; i<c.length;i++)
      if ((c[i]<'0'||c[i]>'9') && (c[i]<'a'||c[i]>'f') && (c[i]<'A'||c[i]>'F'))
		return false;
    return true;
  }

  void ClearSelectedValuesLists(){
	listSelectedValT.removeAll();//Table
	listSelectedValBC.removeAll();
	listSelectedValLC.removeAll();
	listSelectedValD.removeAll();
  }

  void SetAllTitleBars(String st){
	labelSelectDB.setText(st);
	labelDefineTDB.setText(st);
	labelDefineBCDB.setText(st);
	labelDefineLCDB.setText(st);
	labelDefineDDB.setText(st);
	labelRetrieveDB.setText(st);
  }

  void ButtonDisplay(Button[] buttons,int back,int Next,int Edit,int Execute){
	// flags has four entries, so buttons may hold at most four buttons; a value of 1 enables a
	// button and any other value disables it.
	int[] flags = new int[] {back,Next,Edit,Execute};
	for(int i=0;i<buttons.length;i++){
	  if(flags[i]==1)
		buttons[i].setEnabled(true);
	  else
		buttons[i].setEnabled(false);
	  // Buttons are placed right to left from LEFTBORDER in 115-pixel steps, each 100 wide with a
	  // 15-pixel gap: x = 405, 290, 175, 60.
	  buttons[i].setBounds(LEFTBORDER-(i+1)*115,366, 100, 25);
	}
  }

  /**
   * Reads the limits from canquesVariable, so that field must hold the variable being shown. -1
   * means no maximum. B and L share the chart limit.
   */
  void PrintNumberSelected(){
	if(ReportType.equals("B")||ReportType.equals("L"))
	  if( canquesVariable.getMaxChartSelection()!=-1)
		labelSelectNum.setText( selectedNumber+" of "+listValue.getItemCount()+" Selected  ("+ canquesVariable.getMaxChartSelection()+" Max) ");
	  else
		labelSelectNum.setText( selectedNumber+" of "+listValue.getItemCount()+" Selected ");
	else if(ReportType.equals("T"))
	  if( canquesVariable.getMaxTableSelection()!=-1)
		labelSelectNum.setText( selectedNumber+" of "+listValue.getItemCount()+" Selected  ("+ canquesVariable.getMaxTableSelection()+" Max) ");
	  else
		labelSelectNum.setText( selectedNumber+" of "+listValue.getItemCount()+" Selected ");
	else if(ReportType.equals("D"))
	  if( canquesVariable.getMaxDataSelection()!=-1)
		labelSelectNum.setText( selectedNumber+" of "+listValue.getItemCount()+" Selected  ("+ canquesVariable.getMaxDataSelection()+" Max) ");
	  else
		labelSelectNum.setText( selectedNumber+" of "+listValue.getItemCount()+" Selected ");
	else
	  labelSelectNum.setText( selectedNumber+" of "+listValue.getItemCount()+" Selected ");
  }

  /**
   * The product of the selected-value counts of all variables: selections of 3 and 4 give 12. Any
   * variable with nothing selected makes it 0, and a large product can overflow int.
   */
  int countVBarColumns(){
	int count = 1;
	int i = 0;
	List selectedVarList;

	CanquesVariable[] allVariables = canquesDO.getAllVariables();
	for(i=0;i<allVariables.length;i++){
	  selectedVarList = null;
	  CanquesValue[] selectedValue = allVariables[i].getSelectedValues();

	  count *= selectedValue.length;
	}
	return count;
  }

  /**
   * The same product, taken over the variables named in xaxislist only; an empty list gives 1.
   * This also leaves canquesVariable set to the last variable named.
   */
  int countLines(List xaxislist){
	int count = 1;
	int i = 0;
	CanquesValue[] selectedValue;
	List selectedVarList;

	for(i=0;i<xaxislist.getItemCount();i++){
	  canquesVariable =  canquesDO.getNamedVariable(xaxislist.getItem(i));
	  selectedVarList = null;
	  selectedValue = canquesVariable.getSelectedValues();

	  count *= selectedValue.length;
	}
	return count;
  }

  void buttonPrevious4_MouseClicked(MouseEvent event){
	buttonExecute4.setEnabled(true);

  }

  
  ImageButton imageButtonuppageT;
  ImageButton imageButtonuprowT;
  ImageButton imageButtonupcolumnT;
  ImageButton imageButtonupselectedT;

  ImageButton imageButtondownpageT;
  ImageButton imageButtondownrowT;
  ImageButton imageButtondowncolumnT;
  ImageButton imageButtondownselectedT;

  ImageButton imageButtonupseriesLC;
  ImageButton imageButtondownseriesLC;
  ImageButton imageButtonupselectedLC;
  ImageButton imageButtondownselectedLC;

  ImageButton imageButtonupxaxisBC;
  ImageButton imageButtonupseriesBC;
  ImageButton imageButtondownxaxisBC;
  ImageButton imageButtondownseriesBC;
  ImageButton imageButtonupselectedBC;
  ImageButton imageButtondownselectedBC;

  ImageButton imageButtonupselectedD;
  ImageButton imageButtondownselectedD;

  ImageButton imageButtonupdecimalBC;
  ImageButton imageButtonupdecimalLC;
  ImageButton imageButtonupdecimalT;
  ImageButton imageButtonupdecimalD;
  ImageButton imageButtondowndecimalT;
  ImageButton imageButtondowndecimalLC;
  ImageButton imageButtondowndecimalBC;
  ImageButton imageButtondowndecimalD;

  ImageButton imageButtonupvarD;
  ImageButton imageButtondownvarD;

  /**
   * Passes each focus event on to the ImageButton that raised it. A button that is not listed in
   * both methods does not get its focus events.
   */
  class SymFocus extends FocusAdapter{
	public void focusGained(FocusEvent event){
	  Object object = event.getSource();
	  
	  if (object==imageButtonuppageT)
		imageButtonuppageT.focusGained(event);
	  else if (object==imageButtonuprowT)
		imageButtonuprowT.focusGained(event);
	  else if (object==imageButtonupcolumnT)
		imageButtonupcolumnT.focusGained(event);
	  else if (object==imageButtonupselectedT)
		imageButtonupselectedT.focusGained(event);
	  else if (object==imageButtonupselectedD)
		imageButtonupselectedD.focusGained(event);

	  else if (object==imageButtondownpageT)
		imageButtondownpageT.focusGained(event);
	  else if (object==imageButtondownrowT)
		imageButtondownrowT.focusGained(event);
	  else if (object==imageButtondowncolumnT)
		imageButtondowncolumnT.focusGained(event);
	  else if (object==imageButtondownselectedT)
		imageButtondownselectedT.focusGained(event);
	  else if (object==imageButtondownselectedD)
		imageButtondownselectedD.focusGained(event);

	  else if (object==imageButtonupseriesBC)
		imageButtonupseriesBC.focusGained(event);
	  else if (object==imageButtonupseriesLC)
		imageButtonupseriesLC.focusGained(event);
	  else if (object==imageButtonupxaxisBC)
		imageButtonupxaxisBC.focusGained(event);
	  else if (object==imageButtondownseriesBC)
		imageButtondownseriesBC.focusGained(event);
	  else if (object==imageButtondownseriesLC)
		imageButtondownseriesLC.focusGained(event);
	  else if (object==imageButtondownxaxisBC)
		imageButtondownxaxisBC.focusGained(event);

	  else if (object==imageButtonupselectedLC)
		imageButtonupselectedLC.focusGained(event);
	  else if (object==imageButtonupselectedBC)
		imageButtonupselectedBC.focusGained(event);
	  else if (object==imageButtondownselectedLC)
		imageButtondownselectedLC.focusGained(event);
	  else if (object==imageButtondownselectedBC)
		imageButtondownselectedBC.focusGained(event);

	  else if (object==imageButtonupvarD)
		imageButtonupvarD.focusGained(event);
	  else if (object==imageButtondownvarD)

		imageButtondownvarD.focusGained(event);

	  else if (object==imageButtonupdecimalT)
		imageButtonupdecimalT.focusGained(event);
	  else if (object==imageButtondowndecimalT)
		imageButtondowndecimalT.focusGained(event);
	  else if (object==imageButtonupdecimalLC)
		imageButtonupdecimalLC.focusGained(event);
	  else if (object==imageButtondowndecimalLC)
		imageButtondowndecimalLC.focusGained(event);
	  else if (object==imageButtonupdecimalBC)
		imageButtonupdecimalBC.focusGained(event);
	  else if (object==imageButtondowndecimalBC)
		imageButtondowndecimalBC.focusGained(event);
	  else if (object==imageButtonupdecimalD)
		imageButtonupdecimalD.focusGained(event);
	  else if (object==imageButtondowndecimalD)
		imageButtondowndecimalD.focusGained(event);
	  
	}

	public void focusLost(FocusEvent event){
	  Object object = event.getSource();

	  if (object==imageButtonuppageT)
		imageButtonuppageT.focusLost(event);
	  else if (object==imageButtonuprowT)
		imageButtonuprowT.focusLost(event);
	  else if (object==imageButtonupcolumnT)
		imageButtonupcolumnT.focusLost(event);
	  else if (object==imageButtonupselectedT)
		imageButtonupselectedT.focusLost(event);
	  else if (object==imageButtonupselectedD)
		imageButtonupselectedD.focusLost(event);

	  else if (object==imageButtondownpageT)
		imageButtondownpageT.focusLost(event);
	  else if (object==imageButtondownrowT)
		imageButtondownrowT.focusLost(event);
	  else if (object==imageButtondowncolumnT)
		imageButtondowncolumnT.focusLost(event);
	  else if (object==imageButtondownselectedT)
		imageButtondownselectedT.focusLost(event);
	  else if (object==imageButtondownselectedD)
		imageButtondownselectedD.focusLost(event);

	  else if (object==imageButtonupseriesBC)
		imageButtonupseriesBC.focusLost(event);
	  else if (object==imageButtonupseriesLC)
		imageButtonupseriesLC.focusLost(event);
	  else if (object==imageButtonupxaxisBC)
		imageButtonupxaxisBC.focusLost(event);
	  else if (object==imageButtondownseriesBC)
		imageButtondownseriesBC.focusLost(event);
	  else if (object==imageButtondownseriesLC)
		imageButtondownseriesLC.focusLost(event);
	  else if (object==imageButtondownxaxisBC)
		imageButtondownxaxisBC.focusLost(event);

	  else if (object==imageButtonupselectedLC)
		imageButtonupselectedLC.focusLost(event);
	  else if (object==imageButtonupselectedBC)
		imageButtonupselectedBC.focusLost(event);
	  else if (object==imageButtondownselectedLC)
		imageButtondownselectedLC.focusLost(event);
	  else if (object==imageButtondownselectedBC)
		imageButtondownselectedBC.focusLost(event);

	  else if (object==imageButtonupvarD)
		imageButtonupvarD.focusLost(event);
	  else if (object==imageButtondownvarD)
		imageButtondownvarD.focusLost(event);

	  else if (object==imageButtonupdecimalT)
		imageButtonupdecimalT.focusLost(event);
	  else if (object==imageButtondowndecimalT)
		imageButtondowndecimalT.focusLost(event);
	  else if (object==imageButtonupdecimalLC)
		imageButtonupdecimalLC.focusLost(event);
	  else if (object==imageButtondowndecimalLC)
		imageButtondowndecimalLC.focusLost(event);
	  else if (object==imageButtonupdecimalBC)
		imageButtonupdecimalBC.focusLost(event);
	  else if (object==imageButtondowndecimalBC)
		imageButtondowndecimalBC.focusLost(event);
	  else if (object==imageButtonupdecimalD)
		imageButtonupdecimalD.focusLost(event);
	  else if (object==imageButtondowndecimalD)
		imageButtondowndecimalD.focusLost(event);
	}
  }
}
