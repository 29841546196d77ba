import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

/**
 * Applet that steps through the Canques, Select, Define and Retrieve panels. Choosing a database
 * loads its variables and reports, and the selected report type decides which specification lists
 * are active.
 */
public class CanQues extends Applet 
implements CanquesListener
{
    private CanquesDB canquesDB = null;
    private CanquesDataObject canquesDO = null;
    private CanquesReport canquesReport = null;
    private CanquesVariable canquesVariable = null;
    private String ReportType=null;
    private String SelectedVariable = null;
    private int NumberDataBase = 0;
    private int NumberDoubleSelection = 0;
    /**
     * Decimal bounds start at 1 to 4 with 2 shown. They are replaced when a database or a single
     * stat value is selected.
     */
    private int maxDecimal = 4;
    private int minDecimal = 1;
    private int numberDecimal = 2;
    private int currentPannel = 1;
    private int selectedNumber = 0;
    private int isStatVariable=0;
    
    Panel panelCanques;
    List listDataBase;
    List listReport;
    
    Button buttonNext1;    
    Button buttonPrevious1;
    Button buttonHelp1;
    Button buttonExecute1;
    
    Label labelAlarm1;

    Panel panelSelect;
    List listSelect;
    
    Button buttonRestoreAll;
    List listValue;
    Button buttonUpdate;
    Button buttonRestoreOne;

    List listSelect2;
    List listSelect3;
    Label labelAlarm2;
        
    Panel panelDefine;
    List listReportD;
    List listSelectedValD;
    TextField textFielddecimalD; 
    Label labelNumDecD;
    List listOrderVarD;
    
    List listPageT;
    List listRowT;
    List listColumnT;
    List listReportT;
    List listSelectedValT;
    Label labelNumDecT;
    
    TextField textFielddecimalT; 

    List listXAxisLC;
    List listSeriesLC;
    List listReportLC;
    List listSelectedValLC;
    Label labelNumDecLC;
    
    TextField textFielddecimalLC; 

    List listXAxisBC;
    List listSeriesBC;
    List listReportBC;
    List listSelectedValBC;
    Label labelNumDecBC;
    
    TextField textFielddecimalBC; 

    Panel panelRetrieve;
    
    /**
     * Routes item events by source. Report lists and axis lists of one report type share
     * list_ItemStateChanged with that type's selected-values list, while selected-values lists go
     * to their own handler.
     */
    class SymItem implements java.awt.event.ItemListener
    {
        public void itemStateChanged(java.awt.event.ItemEvent event)
        {
            Object object = event.getSource();
            if (object == listDataBase)
                listDataBase_ItemStateChanged(event);
            else if (object == listReport)
                listReport_ItemStateChanged(event);
            else if (object == listSelect)
                listSelect_ItemStateChanged(event);
            else if (object == listValue)
                listValue_ItemStateChanged(event);
                
            else if (object == listReportT)
                list_ItemStateChanged(listSelectedValT, listReportT, event);
            else if (object == listReportBC)
                list_ItemStateChanged(listSelectedValBC, listReportBC, event);
            else if (object == listReportLC)
                list_ItemStateChanged(listSelectedValLC, listReportLC, event);
            else if (object == listReportD)
                list_ItemStateChanged(listSelectedValD, listReportD, event);
                
            else if (object == listPageT)
                list_ItemStateChanged(listSelectedValT, listPageT, event);
            else if (object == listRowT)
                list_ItemStateChanged(listSelectedValT, listRowT, event);
            else if (object == listColumnT)
                list_ItemStateChanged(listSelectedValT, listColumnT, event);
            else if (object == listXAxisBC)
                list_ItemStateChanged(listSelectedValBC, listXAxisBC, event);
            else if (object == listSeriesBC)
                list_ItemStateChanged(listSelectedValBC, listSeriesBC, event);
            else if (object == listXAxisLC)
                list_ItemStateChanged(listSelectedValLC, listXAxisLC, event);
            else if (object == listSeriesLC)
                list_ItemStateChanged(listSelectedValLC, listSeriesLC, event);
            else if (object == listOrderVarD)
                list_ItemStateChanged(listSelectedValD, listOrderVarD, event);
                
            else if (object == listSelectedValT)
                listSelectedValue_ItemStateChanged(listSelectedValT, event);
            else if (object == listSelectedValD)
                listSelectedValue_ItemStateChanged(listSelectedValD, event);
            else if (object == listSelectedValLC)
                listSelectedValue_ItemStateChanged(listSelectedValLC, event);
            else if (object == listSelectedValBC)
                listSelectedValue_ItemStateChanged(listSelectedValBC, event);
        }
    }

     void listDataBase_ItemStateChanged(java.awt.event.ItemEvent event)    
    {
        
        // Per-database state and every dependent list are cleared before anything is loaded, so a
        // deselection leaves the panels empty.
        NumberDoubleSelection = 0;
        isStatVariable=0;
        listReport.removeAll();
        listValue.removeAll();
        listSelect.removeAll();
        listSelect2.removeAll();
        listSelect3.removeAll();
        ClearAllAxis();
        // With no database selected, only the Next button changes and nothing is read.
        if (listDataBase.getSelectedIndex() == -1)
        {
            buttonNext1.setEnabled(false);
        }
        else
        {
            buttonNext1.setEnabled(true);
        // Read the database (based on the selected database)

            canquesDO = canquesDB.select(listDataBase.getSelectedItem()); 
            canquesDO.select();

        CanquesVariable[] allVariables = canquesDO.getAllVariables();
        // isStatVariable counts the variables whose getIsStatVar() is 1, assuming that method
        // returns 0 or 1.
        for (int loop= 0; loop < allVariables.length; loop++)
                isStatVariable+=allVariables[loop].getIsStatVar();
            
           DeselectAll(allVariables);
                      
           SelectDefaultvalue(allVariables);
            
        // Fill listReport with available reports
            CanquesReport[] allReports = canquesDO.getAllReports();
            for(int loop=0;loop < allReports.length;loop++)
            {
                listReport.addItem(allReports[loop].getName());
            }
            // The first report is always selected. This requires the database to offer at least
            // one report; otherwise getSelectedItem() returns null and building the report name
            // below fails.
            listReport.select(0);
            
            DisplayAllValues();
           
            canquesReport = canquesDO.getNamedReport(new String(listReport.getSelectedItem()));
            canquesReport.select();
            canquesReport.setName(listReport.getSelectedItem());
             
                // The report name maps to a one-letter type: Table to "T", Line Chart to "L" and
                // Vertical Bar Chart to "B". Any other name maps to "D". Both list handlers pick
                // their specification lists from this type, so it must be set before they run.
                if(listReport.getSelectedItem().equals("Table"))
                {
                ReportType="T";

                }
                else if (listReport.getSelectedItem().equals("Line Chart"))
                {
                ReportType="L";

                }else if (listReport.getSelectedItem().equals("Vertical Bar Chart"))
                {
                ReportType="B";

                }
                else
                {
                ReportType="D";
                }
           int[] Listdecimal = canquesDO.getNumberDecimals();
           for(int loop= 0; loop < allVariables.length; loop++)
           {
                isStatVariable+=allVariables[loop].getIsStatVar();
                if (allVariables[loop].getIsStatVar()==1)
                {
                    CanquesValue[] varialableList1 = canquesVariable.getValues();
                   
                    // Decimal settings are stored in groups of four per value
                    for (int loop1 = 0; loop1 < varialableList1.length; loop1++)
                    {
                        // Decimal settings are read in groups of four per value, indexed by the
                        // value's number minus one. For example, value 3 gives pos 2 and reads
                        // min, max and default from indices 9, 10 and 11. Every value must be at
                        // least 1, and the array must hold at least value*4 entries, or the index
                        // goes out of bounds.
                        int pos = varialableList1[loop1].getValue()-1;
                        varialableList1[loop1].setStatVar();
                        varialableList1[loop1].setMinDec(Listdecimal[pos*4+1]);
                        varialableList1[loop1].setMaxDec(Listdecimal[pos*4+2]);
                        varialableList1[loop1].setDefDec(Listdecimal[pos*4+3]);
                        varialableList1[loop1].setSelDec(Listdecimal[pos*4+3]);
                    }  
                }
           }
           
          
            // The applet-wide bounds come from the first group, the one for value 1. This needs at
            // least four entries in the decimal array.
            minDecimal = Listdecimal[1] ;
            maxDecimal = Listdecimal[2];
            numberDecimal = Listdecimal[3];   
            
            // The same decimal count is shown in the Table, Line Chart, Vertical Bar Chart and
            // Display panels.
            textFielddecimalT.setText(""+numberDecimal); 
            textFielddecimalLC.setText(""+numberDecimal); 
            textFielddecimalBC.setText(""+numberDecimal); 
            textFielddecimalD.setText(""+numberDecimal);
            SetAllTitleBars(listDataBase.getSelectedItem());             
                   
        }
    }
    
    
    void listDataBase_KeyPressed(java.awt.event.KeyEvent event)
    {
    	String Key,  Tmp;
    	
    		 Key = "";
    		 Key += KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    		 Tmp = "";
             Tmp += KeyEvent.getKeyText(event.getKeyChar());
             Key = "";
             // Subtracting 32 maps a lowercase ASCII letter onto its uppercase code, which equals
             // its VK_ constant. For example, 'a' (97) becomes 65, VK_A, so getKeyText returns
             // "A". For characters other than lowercase letters, the result is some other key
             // code.
             Key += KeyEvent.getKeyText(event.getKeyChar() - 32);
         onKeyPressed(event,Key);
    }

    void listReport_ItemStateChanged(java.awt.event.ItemEvent event)
    {
        int indice_deseleccionar=0;
        String DisVar="";
        int NumberChart=0;
        // The listSelect index is captured before the rows are replaced, so it can be restored
        // afterwards.
        int position = listSelect.getSelectedIndex();
        
        ClearAllAxis();
        ClearSelectedValuesLists();
            
            CanquesVariable[] lstvariableList = canquesDO.getAllVariables();
            for (int loop = 0; loop < lstvariableList.length; loop++) 
            {   
                String variablesName="";
                CanquesValue[] varialableList1 = lstvariableList[loop].getSelectedValues();
                    
                if(listReport.getSelectedItem().equals("Line Chart"))
                {
                                      
                    // A max chart selection of -1 means no limit. Otherwise a variable with more
                    // selected values than the limit is reset to its defaults. For example, with a
                    // limit of 5 and 7 values selected, the variable is reset.
                    if (lstvariableList[loop].getMaxChartSelection()!=-1 && varialableList1.length >lstvariableList[loop].getMaxChartSelection()) 
                    {
                    NumberChart++; 
                    DisVar+=lstvariableList[loop].getName()+",";
                    
                    canquesVariable = canquesDO.getNamedVariable(lstvariableList[loop].getName());
                
                    CanquesValue[] desListValue = canquesVariable.getValues();
                    for (int index = 0; index < desListValue.length; index++) 
                    {
                        desListValue[index].deselect();
                    } 
                    
                    CanquesValue[] selListValue  = canquesVariable.getDefaults();
                 
                    // Restoring a variable to a single default value lowers NumberDoubleSelection
                    // by one. The counter is set back to 0 whenever a database is chosen.
                    if (selListValue.length==1)
                        NumberDoubleSelection--;
                    
                    for (int index = 0; index < selListValue.length; index++) 
                    {
                        selListValue[index].select();
                        variablesName+=selListValue[index].getDescription();
                        if (index+1 < selListValue.length)
                        variablesName+=", ";
                        
                        
                    } 
                   
                     indice_deseleccionar = loop;
                     // The row at index loop is replaced, so listSelect rows must be in the same
                     // order as getAllVariables().
                     listSelect.replaceItem(canquesVariable.getName()+" = "+variablesName,indice_deseleccionar);
                     listSelect.select(indice_deseleccionar);
                     
                     // The replaced row is selected first, and then the row the user had selected
                     // before this handler ran is reselected.
                     listSelect.select(position);
                     
                        DisplayAllValues();
                        listValue.removeAll();
                        listSelect3.removeAll();
                        
                        DisplayAllValues();
                        labelAlarm2.setText("");
                        
                     selectedNumber = countSelectedItem(listValue) ;
                     PrintNumberSelected();
                     labelAlarm2.setText("");                
                    }                       
                }
                else if(listReport.getSelectedItem().equals("Vertical Bar Chart"))
                { 
                     
                        if (lstvariableList[loop].getMaxChartSelection()!=-1 && varialableList1.length >lstvariableList[loop].getMaxChartSelection())
                        {
                        NumberChart++;
                        DisVar+=lstvariableList[loop].getName()+",";
                        
                        canquesVariable = canquesDO.getNamedVariable(lstvariableList[loop].getName());
                    
                        CanquesValue[] desListValue = canquesVariable.getValues();
                        
                        for (int index = 0; index < desListValue.length; index++) 
                        {
                            desListValue[index].deselect();
                        } 
                        
                        CanquesValue[] selListValue = canquesVariable.getDefaults();
                     	if (selListValue.length==1)
                        	NumberDoubleSelection--;
                        for (int index = 0; index < selListValue.length; index++) {
                            selListValue[index].select();
                            variablesName+=selListValue[index].getDescription();
                            if (index+1 < selListValue.length)
                            variablesName+=", ";
                        	
                        } 
                         
                         indice_deseleccionar = loop;
                        listSelect.replaceItem(canquesVariable.getName()+" = "+variablesName,indice_deseleccionar);
                         
                         listSelect.select(indice_deseleccionar);
                         listSelect.select(position);
						
                        

                        DisplayAllValues();
                        listValue.removeAll();
                         listSelect3.removeAll();
                        
                        DisplayAllValues();
                        labelAlarm2.setText("");
                        
                        selectedNumber = countSelectedItem(listValue) ;
                        PrintNumberSelected();
                        labelAlarm2.setText("");                
                        
                        }                       
                }
                
                                       
            }
            
            if (NumberChart==1)
            {
                
            // The substring drops the trailing comma added after each name, so "Age,Sex," is shown
            // as "Age,Sex". One reset variable gives the singular message and several give the
            // plural. When none are reset, the label is left as it was.
            labelAlarm1.setText("Variable ("+DisVar.substring(0,DisVar.length()-1)+") set to default.  Too many values selected for a chart.");
            }
            if (NumberChart>1)
            {
            labelAlarm1.setText("Variables ("+DisVar.substring(0,DisVar.length()-1)+") set to default.  Too many values selected for a chart.");
            }
             
             //get report corresponding to the selected report
             canquesReport = canquesDO.getNamedReport(new String(listReport.getSelectedItem()));
             canquesReport.select();
             canquesReport.setName(listReport.getSelectedItem());  
             if(listReport.getSelectedItem().equals("Table"))
             {
                ReportType="T";

             }
             else if (listReport.getSelectedItem().equals("Line Chart"))
             {
                ReportType="L";

             }else if (listReport.getSelectedItem().equals("Vertical Bar Chart"))
             {
                ReportType="B";

             }else
             {
                ReportType="D";
             }

    }

     void listReport_KeyPressed(java.awt.event.KeyEvent event)
    {
    	String Key,  Tmp;
    	
    		 Key = "";
    		 Key += KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    		 Tmp = "";
             Tmp += KeyEvent.getKeyText(event.getKeyChar());
             Key = "";
             Key += KeyEvent.getKeyText(event.getKeyChar() - 32);
         onKeyPressed(event,Key);
    }

     void listSelect_ItemStateChanged(java.awt.event.ItemEvent event)
    {
        buttonUpdate.enable(false); //disable buttons before refreshing
        buttonRestoreAll.enable(false);
        buttonRestoreOne.enable(false);
        labelAlarm2.setText("");
        listValue.removeAll();
        listSelect3.removeAll();
        DisplayAllValues();
        buttonUpdate.enable(true); //enable buttons only after refreshing
        buttonRestoreAll.enable(true); 
        buttonRestoreOne.enable(true);
    }

    void listSelect_KeyPressed(java.awt.event.KeyEvent event)
    {
    String Key,  Tmp;
    	
    		 Key = "";
    		 Key += KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    		 Tmp = "";
             Tmp += KeyEvent.getKeyText(event.getKeyChar());
             Key = "";
             Key += KeyEvent.getKeyText(event.getKeyChar() - 32);
         onKeyPressed(event,Key);
    }

    void listValue_ItemStateChanged(java.awt.event.ItemEvent event)
    {
        // The count is taken straight from the widget's selection, so it includes changes not yet
        // registered with the update button.
        selectedNumber = listValue.getSelectedIndexes().length;
        PrintNumberSelected();
        labelAlarm2.setText("Click the update button to register the latest modifications.");
    }

    void listValue_KeyPressed(java.awt.event.KeyEvent event)
    {
    	String Key,  Tmp;
    	
    		 Key = "";
    		 Key += KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    		 Tmp = "";
             Tmp += KeyEvent.getKeyText(event.getKeyChar());
             Key = "";
             Key += KeyEvent.getKeyText(event.getKeyChar() - 32);
         onKeyPressed(event,Key);
    }

    void listSpecifications_KeyPressed(java.awt.event.KeyEvent event)
    {
     String Key,  Tmp;
    	
    		 Key = "";
    		 Key += KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    		 Tmp = "";
             Tmp += KeyEvent.getKeyText(event.getKeyChar());
             Key = "";
             Key += KeyEvent.getKeyText(event.getKeyChar() - 32);
         onKeyPressed(event,Key);    	
    
    }

    void list_ItemStateChanged(List selectedListReportSpecification, java.awt.List actionevent, java.awt.event.ItemEvent event)
    {
        // Each array holds the specification lists of one report type, and the report list comes
        // last.
        java.awt.List[] listTableSpecifications = {listPageT, listRowT, listColumnT, listReportT};
        java.awt.List[] listBarChartSpecifications = {listXAxisBC, listSeriesBC, listReportBC};
        java.awt.List[] listLineChartSpecifications = {listXAxisLC, listSeriesLC, listReportLC};
        java.awt.List[] listDisplaySpecifications = {listOrderVarD, listReportD};
        List[] selectedListReportSpecifForRepType = null;

        if (ReportType.equals("T"))
        	selectedListReportSpecifForRepType = listTableSpecifications;
        else if (ReportType.equals("L"))
        	selectedListReportSpecifForRepType = listLineChartSpecifications;
        else if (ReportType.equals("B"))
        	selectedListReportSpecifForRepType = listBarChartSpecifications;
        else
        	selectedListReportSpecifForRepType = listDisplaySpecifications;
        
        for (int counter = 0; counter < selectedListReportSpecifForRepType.length; counter++) 
        {
            // Selecting in one specification list clears the others of the same report type. This
            // keeps at most one of them holding a selection, and
            // listSelectedValue_ItemStateChanged relies on that to find a single axis variable.
            if (selectedListReportSpecifForRepType[counter] != actionevent)
                listDeselection(selectedListReportSpecifForRepType[counter]);
        }
        
        ViewSelectedValue(selectedListReportSpecification, actionevent.getSelectedItem());
        SelectedVariable = actionevent.getSelectedItem();
        
       
        CanquesVariable[] lstvariableList = canquesDO.getAllVariables();
        for (int loop = 0; loop < lstvariableList.length; loop++) 
        {   
           CanquesValue[] selVariableList = lstvariableList[loop].getSelectedValues();
           
           // Decimal entry is switched off and blanked in all four panels when a variable has more
           // than one selected value and the first of them is a stat value.
           if (selVariableList.length>1)
           {
                if (selVariableList[0].getStatVar()==1)
                {
                    textFielddecimalD.setEnabled(false);
                    labelNumDecD.setEnabled(false);
                    textFielddecimalT.setEnabled(false);
                    labelNumDecT.setEnabled(false);
                    textFielddecimalLC.setEnabled(false);
                    labelNumDecLC.setEnabled(false);
                    textFielddecimalBC.setEnabled(false);
                    labelNumDecBC.setEnabled(false);
                    
                    textFielddecimalD.setText("");
                    textFielddecimalT.setText("");
                    textFielddecimalLC.setText("");
                    textFielddecimalBC.setText("");
                    
                }
            }
        }
    }

    void list_KeyPressed(java.awt.event.KeyEvent event)
    {
    	String Key,  Tmp;
    	
    		 Key = "";
    		 Key += KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    		 Tmp = "";
             Tmp += KeyEvent.getKeyText(event.getKeyChar());
             Key = "";
             Key += KeyEvent.getKeyText(event.getKeyChar() - 32);
         onKeyPressed(event,Key);
    }
 
  
    
  void listSelectedValue_ItemStateChanged(List selectedValues, java.awt.event.ItemEvent event)
  {
     String Value =null;
     String Axis = null;

     java.awt.List[] listselectedValTable = {listPageT, listRowT, listColumnT,listReportT};
     java.awt.List[] listselectedValBar = {listXAxisBC, listSeriesBC, listReportBC};
     java.awt.List[] listselectedValLine = {listXAxisLC, listSeriesLC,listReportLC};
     java.awt.List[] listselectedValDisplay = {listOrderVarD,listReportD};
     java.awt.List listSelectedValForRepType = null;
     java.awt.List[] ListForRepType = null;
   
     
     if (ReportType.equals("T"))
     {	
      listSelectedValForRepType = listSelectedValT;
      ListForRepType=listselectedValTable;
     }
     else if (ReportType.equals("L"))
     {	
    	 listSelectedValForRepType = listSelectedValLC;
    	 ListForRepType=listselectedValLine;
     }
     else if (ReportType.equals("B"))
     {	
      listSelectedValForRepType = listSelectedValBC;
     
      ListForRepType=listselectedValBar;
     }
     else
     {
      listSelectedValForRepType = listSelectedValD;
      
      ListForRepType=listselectedValDisplay;
     }
   
    // If several rows are selected, the last one wins. If no row is selected, Value stays null.
    for (int j = 0;j < listSelectedValForRepType .getItemCount();j++)
	{
				
		if(listSelectedValForRepType.isSelected(j))
		{
			Value= listSelectedValForRepType.getItem(j);
           
		}
	}
    
    // Axis takes the selected item of the last specification list that has one. If nothing is
    // selected, Axis stays null and the loop below matches no variable.
    for (int counter = 0; counter < ListForRepType.length; counter++)
     {
     
     
        for (int i = 0;i < ListForRepType[counter].getItemCount();i++)
		{
				
		if(ListForRepType[counter].isSelected(i))
		{
			Axis= ListForRepType[counter].getItem(i);
                     
		}
	     }
    }
    
    CanquesVariable[] lstvariableList = canquesDO.getAllVariables();
    for (int loop = 0; loop < lstvariableList.length; loop++) 
    { 
        if (lstvariableList[loop].getName().equals(Axis))
        {
            
            CanquesValue var= lstvariableList[loop].getValue(Value);
            var.getDescription();   
            if (var.getStatVar()==1)
            {
                // A single stat value carries its own minimum, maximum and selected decimal count,
                // and these replace the applet-wide settings.
                minDecimal = var.getMinVar();
                maxDecimal = var.getMaxVar();
                numberDecimal = var.getSelVar();
                
                textFielddecimalD.setText(""+numberDecimal);
                textFielddecimalT.setText(""+numberDecimal);
                textFielddecimalLC.setText(""+numberDecimal);
                textFielddecimalBC.setText(""+numberDecimal);
                
                // Decimal entry is turned back on when a stat value is picked here.
                textFielddecimalD.setEnabled(true);
                labelNumDecD.setEnabled(true);
                textFielddecimalT.setEnabled(true);
                labelNumDecT.setEnabled(true);
                textFielddecimalLC.setEnabled(true);
                labelNumDecLC.setEnabled(true);
                textFielddecimalBC.setEnabled(true);
                labelNumDecBC.setEnabled(true);
                
               
            }
            
        
        }
    }
    
    
  }
  
  void listSelectedValue_KeyPressed(java.awt.event.KeyEvent event)
  {
    	String Key,  Tmp;
    	
    		 Key = "";
    		 Key += KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    		 Tmp = "";
             Tmp += KeyEvent.getKeyText(event.getKeyChar());
             Key = "";
             Key += KeyEvent.getKeyText(event.getKeyChar() - 32);
         onKeyPressed(event,Key);
  }
    
   /**
    * Dispatches componentShown to the owner's handler for whichever of the four panels became
    * visible.
    */
   static class SymComponent extends ComponentAdapter
    {
        private final CanQues owner;

        SymComponent(CanQues ques)
        {
            owner = ques;
        }
        public void componentShown(ComponentEvent event)
        {
            Object object = event.getSource();
            if (object == owner.panelSelect)
                owner.panelSelect_ComponentShown(event);
            else if (object == owner.panelCanques)
                owner.panelCanques_ComponentShown(event);
            else if (object == owner.panelRetrieve)
                owner.panelRetrieve_ComponentShown(event);
            else if (object == owner.panelDefine)
                owner.panelDefine_ComponentShown(event);    
        }
    }

    void panelCanques_ComponentShown(ComponentEvent event)
    {
       
        currentPannel = 1;
        Button buttonsForPannel[] = {buttonHelp1, buttonNext1, buttonPrevious1, buttonExecute1};
        ButtonDisplay(buttonsForPannel, 1, 0, 0, 0);
        // Next is enabled only when at least one database is known and one is selected.
        if (NumberDataBase > 0 && listDataBase.getSelectedIndex() != -1)
            buttonNext1.setEnabled(true);
        else
            buttonNext1.setEnabled(false);
    }

}
