import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ComponentEvent;

public class CanQues extends Applet implements CanquesListener {

	// Current database information
	private CanquesDB        canquesDB    = null;       // points to selected database edition
	private CanquesDataObject canquesDO   = null;       // points to dataobject for selected year
	private CanquesReport     canquesReport  = null;    // points to selected report type
	private CanquesVariable   canquesVariable = null;   // points to selected variable

	private String ReportType = null; // "T", "L", or "B", or "D"
	// Systems information
	private int NumberDataBase=0;   // number of databases loaded by the applet
	private int NumberDoubleSelection=0;  // number of variables with several selected values

	private int NumberDoubleSelectionDef=0;  // number of variables with several
										// default values

	private int maxDecimal = 4;	// max number of decimals for stat vaiables
	private int minDecimal = 1; // min number of decimals for stat vaiables
	private int numberDecimal = 2; // default number of decimals for stat vaiables

	private int currentPannel = 1;  
	private int selectedNumber=0;   // number of selection for each variable
	private int maxVBar = 0; // maximum number of vertical bars in chart

	private int maxLine = 0; // maximum number of series in line chart
	private int maxLine_X = 0; // maximum number of x point in line chart

   private int isStatVariable=0; // number of statistical variables in the database
   
   // end systems information

	// DECLARE ON THE 1st Panel Managing zone
	List listDataBase;
	List listReport;
	Label labelAlarm1;
	//////////////////////////////////////////////////////////////////////////////
// ------------------Panel #2 shown: set the title, the buttons and the vertical bar alarm
	void panelSelect_ComponentShown(ComponentEvent event) {
		buttonNext2.nextFocus();
		labelAlarm1.setText("");
		labelAlarm2.setText("");
		if (ReportType.equals("T")){
			labelSelect.setText("Select Cancer Statistics - Table");
		}else if (ReportType.equals("B")){
			labelSelect.setText("Select Cancer Statistics - Vertical Bar Chart");
		}else if (ReportType.equals("L")){
			labelSelect.setText("Select Cancer Statistics - Line Chart");
		}else {
			labelSelect.setText("Select Cancer Statistics - Delimited Data");
		}
		ButtonDisplay(new Button[] {buttonHelp2,buttonNext2,buttonPrevious2,buttonExecute2},1, 1, 1,0);		
		currentPannel=2;
		PrintNumberSelected();	
		int numberBar = countVBarColumns();
		// Too many bars disables Next. Otherwise Next is enabled only when a multi-valued variable
		// exists, and its state is left as it was when none does.
		if (numberBar > maxVBar && ReportType.equals("B")) {
			labelAlarm2.setText("Current selections define " + numberBar + " vertical bars.  The maximum is " + maxVBar + ".");
			buttonNext2.enable(false);
		} else if (NumberDoubleSelection>0){
			buttonNext2.enable(true);
		}
	}

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #2 : Select the variables and their values

	Label labelSelect;
	List listSelect;
	List listValue;
	List listSelect2;
	List listSelect3;
	Button buttonPrevious2;
	Button buttonNext2;
	Button buttonHelp2;
	Button buttonExecute2;
	Label labelAlarm2;


	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportDelimited  : Display the default values and the location to choose to
	// put an variable as column or line

	List listReportD;
	TextField textFielddecimalD;
	Label labelNumDecD;
	Button buttonAddD;
	Button buttonAddAllD;
	List listOrderVarD;
	Button buttonHelp3D;
	Button buttonNext3D;
	Button buttonPrevious3D;
	Button buttonExecute3D;

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportTable  : Display the default values and the location to choose to
	// put an variable as column or line

	Button buttonPageT;
	Button buttonRowT;

	Button buttonColumnT;
	List listPageT;
	List listRowT;
	List listColumnT;
	List listReportT;
	Label labelNumDecT;
	TextField textFielddecimalT;
	Button buttonHelp3T;
	Button buttonNext3T;
	Button buttonPrevious3T;
	Button buttonExecute3T;
	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportLineChart : Display the default values and the location to choose to
	// put an variable as column or line

	Button buttonXAxisLC;
	Button buttonSeriesLC;
	List listXAxisLC;
	List listSeriesLC;
	List listReportLC;
	Label labelNumDecLC;
	TextField textFielddecimalLC;
	Button buttonHelp3L;
	Button buttonNext3L;
	Button buttonPrevious3L;
	Button buttonExecute3L;
	Label labelAlarm3LC;

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportBarChart : Display the default values and the location to choose to
	// put an variable as column or line
	Button buttonXAxisBC;
	Button buttonSeriesBC;
	List listXAxisBC;
	List listSeriesBC;
	List listReportBC;
	Label labelNumDecBC;
	TextField textFielddecimalBC;
	Button buttonHelp3B;
	Button buttonNext3B;
	Button buttonPrevious3B;
	Button buttonExecute3B;
	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #4: Display the selection
	List listSpecifications;
    Button buttonHelp4;
	Button buttonNext4;
	Button buttonPrevious4;
	Button buttonExecute4;

	void panelDefine_ComponentShown(ComponentEvent event) {
		// set the buttons of every report panel
		Button[] button;
		button = new Button[] {buttonHelp3T,buttonNext3T,buttonPrevious3T,buttonExecute3T};
		ButtonDisplay(button,1, 0, 1,0);
		button = new Button[] {buttonHelp3L,buttonNext3L,buttonPrevious3L,buttonExecute3L};
		ButtonDisplay(button,1, 0, 1,0);
		button = new Button[] {buttonHelp3B,buttonNext3B,buttonPrevious3B,buttonExecute3B};
		ButtonDisplay(button,1, 0, 1,0);
		button = new Button[] {buttonHelp3D,buttonNext3D,buttonPrevious3D,buttonExecute3D};
		ButtonDisplay(button,1, 0, 1,0);
		currentPannel=3;
		CanquesVariable[] canquesVariables;
		CanquesValue[] canquesValues;
		int j=-1;
		int stat=-1;
		int i;

		java.awt.List reportList;  // list of the variables still to place for the current report
		java.awt.List[] list;  // placement lists of the current report

		java.awt.List[] listT= {listPageT,listRowT,listColumnT};
		java.awt.List[] listL= {listXAxisLC,listSeriesLC};
		java.awt.List[] listB= {listXAxisBC,listSeriesBC};
	    java.awt.List[] listD= {listOrderVarD};	      
			    				
		ClearSelectedValuesLists();

		if(ReportType.equals("T")) {
			reportList=listReportT;
			list=listT;
			listReportT.removeAll(); 
		} else if(ReportType.equals("B")) {
			reportList=listReportBC;
			list=listB;
			listReportBC.removeAll();
		} else if(ReportType.equals("L")) {
			reportList=listReportLC;
			list=listL;
			listReportLC.removeAll();
		} else {
		    	reportList=listReportD;
			    	list=listD;
		       	listReportD.removeAll();
    		}
    		// Any existing selection is dropped first, then DelIfNotBelong removes entries that no
    		// longer match the current selections.
    		for(i=0;i<list.length;i++){					// will clear all listBox of a report if a selection in listSelect does not belong to the variable selected
		      j=list[i].getSelectedIndex();
		      list[i].deselect(j);
		      DelIfNotBelong(list[i]);
		 }
        
    	int k;
		for(k=0,canquesVariables=canquesDO.getAllVariables();k<canquesVariables.length;k++) {
			canquesValues=canquesVariables[k].getSelectedValues();

			// A statistical variable with several selected values means each value keeps its own
			// decimals. The shared decimal fields are blanked and, through stat, disabled below.
			if((canquesValues.length>1) && (canquesValues[0].getStatVar()==1)) {
			     stat=1;
			     textFielddecimalD.setText("");
			     textFielddecimalT.setText("");
			     textFielddecimalLC.setText("");
			     textFielddecimalBC.setText("");
		    	}
			// With exactly one statistical value selected, its own range and chosen decimals
			// become the shared settings.
			if((canquesValues.length==1) && (canquesValues[0].getStatVar()==1)) {
			     minDecimal = canquesValues[0].getMinVar();
			     maxDecimal = canquesValues[0].getMaxVar();
			     numberDecimal = canquesValues[0].getSelVar();
			     textFielddecimalD.setText(""+numberDecimal);
			     textFielddecimalT.setText(""+numberDecimal);
			     textFielddecimalLC.setText(""+numberDecimal);
			     textFielddecimalBC.setText(""+numberDecimal);
		      }
			// Only variables with more than one selected value need a place on the report.
			// NotInTable keeps out those already placed.
			if((canquesValues.length>1) && NotInTable(canquesVariables[k].getName(),list)){
			reportList.add(canquesVariables[k].getName());
		}
	    }
		if(stat==1) {
			textFielddecimalD.setEnabled(false);
		 	labelNumDecD.setEnabled(false);
		 	textFielddecimalT.setEnabled(false);
		 	labelNumDecT.setEnabled(false);
		    textFielddecimalLC.setEnabled(false);
		    labelNumDecLC.setEnabled(false);
		    textFielddecimalBC.setEnabled(false);
		    labelNumDecBC.setEnabled(false);
	    }

        else if(isStatVariable>0) {
	    	   textFielddecimalD.setEnabled(true);
		 	labelNumDecD.setEnabled(true);
		 	textFielddecimalT.setEnabled(true);
		 	labelNumDecT.setEnabled(true);
		    textFielddecimalLC.setEnabled(true);
		    labelNumDecLC.setEnabled(true);
		    textFielddecimalBC.setEnabled(true);
		    labelNumDecBC.setEnabled(true);
		}
	    else {
		     textFielddecimalD.setEnabled(true);
		   	labelNumDecD.setEnabled(true);
		   	textFielddecimalT.setEnabled(true);
		   	labelNumDecT.setEnabled(true);
		    textFielddecimalLC.setEnabled(true);
		    labelNumDecLC.setEnabled(true);
		    textFielddecimalBC.setEnabled(true);
		    labelNumDecBC.setEnabled(true);

	     }    // to chasck we can't add variables to listSeries and listXAxis if the input in listSeriesLC and listXAxisLC is greater than allowed
		labelAlarm3LC.setText("");
		int numberSeries = countLines(listSeriesLC);
	    int numberX = countLines(listXAxisLC);
		// The series count is checked before the x-axis point count, so only the first limit
		// exceeded is reported.
		if (numberSeries > maxLine && ReportType.equals("L")) {
			labelAlarm3LC.setText("Current specifications define " + numberSeries + " lines.  The maximum is " + maxLine + ".");
			buttonNext3L.enable(false);
		} else if (numberX > maxLine_X && ReportType.equals("L")) {
			labelAlarm3LC.setText("Current specifications define " + numberX + " x-axis points.  The maximum is " + maxLine_X + ".");
			buttonNext3L.enable(false);
		}
		else if(ReportType.equals("L")) {
			// A line chart can go on only when every variable is placed and the x-axis holds
			// exactly one variable.
			if ((reportList.getItemCount()>0) || (listXAxisLC.getItemCount()!=1)){buttonNext3L.enable(false);}
	    		else buttonNext3L.enable(true);
		}
		else {
	    		// Table, bar and delimited reports need every multi-valued variable placed before
	    		// Next is enabled.
	    		if(reportList.getItemCount()>0) {
	    			 buttonNext3T.enable(false);
	    			 buttonNext3B.enable(false);
	    			 buttonNext3D.enable(false);
	    		}
	    		else {
	    			 buttonNext3T.enable(true);
	    			 buttonNext3B.enable(true);
	    			 buttonNext3D.enable(true);
	    		}
		}


		// Activate and Desactivate the corresponding button of a report
		if(ReportType.equals("B")) {
			 // With nothing left to place, both placement buttons are disabled.
			 if(listReportBC.getItemCount()==0) {
				 buttonSeriesBC.enable(false);
				 buttonXAxisBC.enable(false);
			 }
   	     else {
				buttonSeriesBC.enable(true);
				buttonXAxisBC.enable(true);
			}
		}
		else if(ReportType.equals("D")) {
			if(listReportD.getItemCount()==0) {
				 buttonAddD.enable(false);
				 buttonAddAllD.enable(false);
			}
			else {
				buttonAddD.enable(true);
				buttonAddAllD.enable(true);
			 }
		}
		else if(ReportType.equals("T")) {
			// The page button stays disabled until a row or column variable is placed. Once all
			// variables are placed and a row or column exists, all three buttons are disabled.
			if(listReportT.getItemCount()==0) {
				if((listColumnT.getItemCount()==0)&&(listRowT.getItemCount()==0)) {
				  buttonPageT.enable(false);
				  buttonRowT.enable(true);
				  buttonColumnT.enable(true);
				}
				else {
				  buttonPageT.enable(false);
				  buttonRowT.enable(false);
				  buttonColumnT.enable(false);
				}
			}
			else if(listReportT.getItemCount()==1) {
				if((listColumnT.getItemCount()==0)&&(listRowT.getItemCount()==0)) {
					buttonPageT.enable(false);
					buttonRowT.enable(true);
					buttonColumnT.enable(true);
				}
				else {
					buttonPageT.enable(true);
					buttonRowT.enable(true);
					buttonColumnT.enable(true);
				}
			}
			else {
				buttonPageT.enable(true);
				buttonRowT.enable(true);
				buttonColumnT.enable(true);
			    }
		}
		else if(ReportType.equals("L")) {
			// The x-axis takes one variable. Series is enabled only after the x-axis is filled,
			// and the x-axis button is then disabled.
			if(listReportLC.getItemCount() == 0){
		     	if(listXAxisLC.getItemCount() == 0) {
		      		buttonSeriesLC.enable(false);
			   	    buttonXAxisLC.enable(true);
		     	}
		    	else {
		       		buttonSeriesLC.enable(false);
			   	    buttonXAxisLC.enable(false);
		     	}
	     	}
	    	else if (listReportLC.getItemCount() == 1) {
		     	if(listXAxisLC.getItemCount() == 0) {
		      		buttonSeriesLC.enable(false);
			   	    buttonXAxisLC.enable(true);
		     	}
	      		else{
		       		buttonSeriesLC.enable(true);
			   	    buttonXAxisLC.enable(false);
		    	}
	    	}
	     	else {
	      		if(listXAxisLC.getItemCount() == 0) {
			  	    buttonSeriesLC.enable(true);
			    	buttonXAxisLC.enable(true);
		    	}
		    	else {
		     		buttonSeriesLC.enable(true);
			   		buttonXAxisLC.enable(false);
		    	}
	    	}
		}
	} // end of  Panel #3: PanDefine
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	// /////////////////// PAGE 4 -- PANEL 4 Summary Selcect Specification
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	void panelRetrieve_ComponentShown(ComponentEvent event) {
		ButtonDisplay(new Button[] {buttonHelp4,buttonExecute4,buttonPrevious4,buttonNext4},1, 1, 1,0);
	    currentPannel=4;   
	    listSpecifications.removeAll();
	    listSpecifications.addItem("REPORT TYPE: "+listReport.getSelectedItem());
	    listSpecifications.addItem(" ");
	    listSpecifications.addItem("SELECTIONS: ");

		CanquesVariable[] canquesVariables;
		CanquesValue[] canquesValues;
		int k;
				
		for(k=0,canquesVariables=canquesDO.getAllVariables();k<canquesVariables.length;k++) {
			canquesValues=canquesVariables[k].getSelectedValues();
			// Only variables fixed to a single value are listed here. Multi-valued ones appear
			// under their layout placement below.
			if(canquesValues.length==1) {
				listSpecifications.addItem("    "+canquesVariables[k].getName()+" = "+canquesValues[0].getDescription().trim());
			}
		}
	    listSpecifications.addItem(" ");
		if(ReportType.equals("T")) {
	    	printT(listPageT,"PAGE VARIABLE");
	    	printT(listRowT,"ROW VARIABLE");
	    	printT(listColumnT,"COLUMN VARIABLE");
		}
		else if(ReportType.equals("L")) {
	    	printT(listXAxisLC,"X-AXIS VARIABLE");
	    	printT(listSeriesLC,"SERIES DEFINING VARIABLE");
		}
		else if(ReportType.equals("B")) {
	    	printT(listXAxisBC,"X-AXIS VARIABLE");
	    	printT(listSeriesBC,"SERIES DEFINING VARIABLE");
		}
		else {
	    	printT(listOrderVarD, "VARIABLE");
		}
   		// Without statistical variables there is one shared decimal count. Otherwise each selected
   		// statistical value lists its own chosen decimals.
   		if(isStatVariable==0) listSpecifications.addItem("NUMBER OF DECIMALS: "+ numberDecimal);
		else {
			listSpecifications.addItem("NUMBER OF DECIMALS: ");
			for(k=0;k<canquesVariables.length;k++) {
				CanquesValue cV[];
		
				cV=canquesVariables[k].getSelectedValues();
				for(int i=0;i<cV.length;i++) {
					if(cV[i].getStatVar()==1) {
					     listSpecifications.addItem("    "+cV[i].getDescription()+": "+cV[i].getSelVar());
					}
				}
			}
		}
	}

	//-------------------------------------------------------------------------//
	// CanquesListener implementation
	//-------------------------------------------------------------------------//
	//
	public void handleCanquesEvent(CanquesEvent event) {
        int i=0;
		if (event.getMsg() != null) {
			labelAlarm1.setText(event.getMsg());
		}

		// Action 1 is a loading error. The applet stops listening and returns before the source is
		// cast, so an error event never adds a database to the list.
		if (event.getAction() == 1) {
            canquesDB.removeCanquesListener(this);  // stop listening after a loading error
			return;
		}

		Object source = event.getSource();
		// The event source must be a CanquesDataObject, or the cast throws ClassCastException.
		listDataBase.addItem(new String(((CanquesDataObject) source).getName()));
		NumberDataBase++;
		// Only the first database loaded sets up the panels. Later loads are only added to
		// listDataBase.
		if (NumberDataBase == 1) {
			 // Reset here because the loop below adds to it.
			 isStatVariable=0;
			 listDataBase.select(0);
			if(listDataBase.getSelectedIndex()== -1 ) return;
			canquesDO = canquesDB.select((String) listDataBase.getSelectedItem());
			canquesDO.select();

            CanquesVariable[] cvs=null;
            cvs = canquesDO.getAllVariables();

			listSelect.select(0);
			CanquesReport[] cr = canquesDO.getAllReports();

            for (i = 0; i < cr.length; i++)
				listReport.addItem(cr[i].getName());
			listReport.select(0);

		 	canquesReport = canquesDO.getNamedReport((String)listReport.getSelectedItem());
		 	canquesReport.select();

			canquesReport.setName((String) listReport.getSelectedItem());

		 	// The report name decides ReportType. Any name other than the three listed gives "D".
		 	// The panel methods call ReportType.equals, so they need this to have run first.
		 	if(listReport.getSelectedItem().equals("Table")) ReportType= "T";
	    	else if(listReport.getSelectedItem().equals("Line Chart")) ReportType= "L";
	    	else if(listReport.getSelectedItem().equals("Vertical Bar Chart")) ReportType= "B";
	    	else  ReportType = "D";
				
			SetAllTitleBars((String) listDataBase.getSelectedItem());

            // --------- Get all numbers of decimal for the the entire selected variable ----------
			// store minimum, maximum and default number of decimal for a variable
		    int numericDecimal[] = canquesDO.getNumberDecimals();

		    // count the statistical variables and give their values their decimal settings
		    for (i = 0; i < cvs.length; i++) {
		    	// This sums the per-variable flags, so it counts statistical variables as long as
		    	// each flag is 0 or 1.
		    	isStatVariable += cvs[i].getIsStatVar();
		    	if (cvs[i].getIsStatVar() == 1) {
		    		canquesVariable = canquesDO.getNamedVariable(cvs[i].getName());
		    		CanquesValue[] statValues = canquesVariable.getValues();
		    		for (int j = 0; j < statValues.length; j++) {
		    			// numericDecimal holds four ints per value, indexed by the value code
		    			// minus one; slots 1, 2 and 3 are the minimum, maximum and default
		    			// decimals. For example, value code 3 gives index 2 and reads entries 9,
		    			// 10 and 11. A value code of 0 or less, or past the table, throws
		    			// ArrayIndexOutOfBoundsException.
		    			int index = statValues[j].getValue() - 1;
		    			statValues[j].setStatVar();
		    			statValues[j].setMinDec(numericDecimal[index * 4 + 1]);
		    			statValues[j].setMaxDec(numericDecimal[index * 4 + 2]);
		    			statValues[j].setDefDec(numericDecimal[index * 4 + 3]);
		    			// The selected decimals start equal to the default, so a value keeps its
		    			// default until the user changes it.
		    			statValues[j].setSelDec(numericDecimal[index * 4 + 3]);
		    		}
		    	}
		    }

			// The shared decimal settings come from the first group, the one for value code 1.
			minDecimal =numericDecimal[1];
			maxDecimal =numericDecimal[2];
			numberDecimal=numericDecimal[3];

			textFielddecimalT.setText(""+numberDecimal);
		    textFielddecimalLC.setText(""+numberDecimal);
		    textFielddecimalBC.setText(""+numberDecimal);
		    textFielddecimalD.setText(""+numberDecimal);

			if(listReport.getSelectedItem().equals("Table")) ReportType= "T";
	    		else if(listReport.getSelectedItem().equals("Line Chart")) ReportType= "L";
	    		else if(listReport.getSelectedItem().equals("Vertical Bar Chart")) ReportType= "B";
	    		else  ReportType = "D";
			// Order matters here: clear every selection, then mark the defaults, which also fills
			// listSelect and selects its first row, then display. DisplayAllValues reads that
			// selected row.
			DeselectAll(cvs);
		    SelectDefaultvalue(cvs);
            DisplayAllValues();
	    }
	}
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	// /////////////////// SELECTION METHODS ////////////////////////
	////////////////////////////////////
	void DeselectAll(CanquesVariable [] cvs) {
		CanquesValue cV[];
		int i,j;

		for(i=0;i<cvs.length;i++) {
			cV=cvs[i].getValues();
			for(j=0;j<cV.length;j++) {
				cV[j].deselect();
			}
		}
	}


	 void SelectDefaultvalue(CanquesVariable [] cvs) {
		 int i,j;
		 String valueSelected="";

		 NumberDoubleSelection=0;
		 NumberDoubleSelectionDef=0;
		 i=0;
		 j=0;
		 for(i=0;i<cvs.length;i++) {
		 	valueSelected="";
			CanquesValue cV[];
			cV=cvs[i].getDefaults();
			// A variable with more than one default value is one the user must place on the report
			// layout, so it is counted.
			if(cV.length>1) { NumberDoubleSelection++;NumberDoubleSelectionDef++;}
			for(j=0;j<cV.length;j++) {
				cV[j].select();
				valueSelected=valueSelected+cV[j].getDescription();
				// The separator goes only between descriptions, so two defaults A and B read "A,
				// B".
				if((j+1)<(cV.length))valueSelected=valueSelected +", ";
		        listSelect3.addItem(cV[j].getDescription());
			}
			listSelect2.addItem(cvs[i].getName());
		   	listSelect.addItem(cvs[i].getName()+" = "+valueSelected);
		 }
		 listSelect.select(0);
	 }
//-----------------------------------------------------------------------------------------------
//  Function to display All of the values of a category of the selected Variable
//-----------------------------------------------------------------------------------------------
// listSelect holds each variable with its selected values
// listSelect2 holds the names of the variables
// listSelect3 is the list of selected values of all of the variable
//


	 void DisplayAllValues() {
		int i;
		int selectedIndex;

		selectedIndex=listSelect.getSelectedIndex(); // get the index of the selected variable
		// listSelect2 holds the bare variable names at the same indexes as listSelect, since both
		// are filled in one loop. The names are read from listSelect2 because listSelect rows also
		// carry " = values".
		canquesVariable = canquesDO.getVariable(listSelect2.getItem(selectedIndex));
		CanquesValue[] values = canquesVariable.getValues();
		for (i = 0; i < values.length; i++) {
			listValue.addItem(values[i].getDescription());
			if (values[i].isSelected()) {  // select the values of the category that are selected
				listValue.select(i);
                listSelect3.addItem(values[i].getDescription());
			}
		}
		// selectedNumber counts the values selected in listValue for the variable shown.
		selectedNumber=countSelectedItem(listValue);
		PrintNumberSelected();
	}

    void listDeselection(java.awt.List list) {
//  Will desect all the item of a list
	  for(int i=0;i<list.getItemCount();i++) {
	    list.deselect(i);
	  }
	}

}
