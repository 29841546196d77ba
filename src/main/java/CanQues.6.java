import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.List;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Applet that steps the user through choosing variables, values and axes for a report. ReportType
 * selects table ("T"), data page ("D"), vertical bar chart ("B") or line chart ("L") rules.
 */
public class CanQues extends Applet implements CanquesListener 
{
    private CanquesDataObject canquesDO          = null;
    private CanquesValue      canquesValue       = null;
	private CanquesVariable   canquesVariable	 = null;	
    private String            ReportType         = null;   
    private String            SelectedVariable   = null;    
    
    /**
     * Number of variables that currently have more than one selected value. The next step in the
     * value screen depends on it being above zero.
     */
    private int               NumberDoubleSelection    = 0;  
    /**
     * Value that NumberDoubleSelection is reset to when the defaults are restored.
     */
    private int               NumberDoubleSelectionDef = 0;  
    
    private int               selectedNumber = 0;
    // only for vertical bar charts :
    private int               maxVBar        = 0;

    // only for line charts :
    private int               maxLine        = 0;
    /**
     * Maximum number of x-axis points allowed for a line chart.
     */
    private int               maxLine_X      = 0;

    List      listSelect;
    List      listValue;
    List      listSelect2;
    List      listSelect3;
    Button    buttonNext2;
    Label     labelAlarm2;
    
    Button      buttonAddD;
    Button      buttonAddAllD;  
    Button      buttonNext3D; 
    
    Button      buttonPageT;
    Button      buttonRowT;
    Button      buttonColumnT;
    List        listRowT;
    List        listColumnT;
    List        listReportT;
    Button      buttonNext3T; 
    
    Button      buttonXAxisLC;
    Button      buttonSeriesLC;
    List        listXAxisLC;
    List        listSeriesLC;
    List        listReportLC;
    Button      buttonNext3L; 
    Label       labelAlarm3LC; 

    Button      buttonXAxisBC;
    Button      buttonSeriesBC;  
    Button      buttonNext3B; 

    /*****************************************************************************/
    /*                               Listener                                    */
    /*****************************************************************************/

    /**
     * buttonX functions
     */
    void buttonX_MousePressed(MouseEvent e, List m_sC, List m_sO )
    {           
        if ( countSelectedItem(m_sO) == 0 )
            return;

        // The selected text is copied before deletion, because deleting first would clear the
        // selection the copy reads.
        m_sC.addItem(m_sO.getSelectedItem());
        m_sO.delItem(m_sO.getSelectedIndex());

        ClearSelectedValuesLists();
   
        if( ReportType.equals("L") && listXAxisLC.getItemCount() <= 0)
        {
            buttonXAxisLC.enable(true);
        }
        // The next-step buttons are enabled only when m_sC is empty.
        if( m_sC.getItemCount() == 0 )
        {
            buttonNext3T.enable(true);      
            buttonNext3B.enable(true);
            buttonNext3L.enable(true);
            buttonNext3D.enable(true);
        }
        else
        {
            buttonNext3T.enable(false);
            buttonNext3B.enable(false);
            buttonNext3L.enable(false);
            buttonNext3D.enable(false);
        }    
        // The alarm is cleared first so a message from an earlier move does not linger once the
        // limits are met.
        labelAlarm3LC.setText("");
        
        int iCount = countLines(listSeriesLC);
        int iCount_X = countLines(listXAxisLC);
        // The line-chart limits are checked before the per-type branches. When a limit is
        // exceeded, the line-chart button updates below are skipped.
        if( iCount > maxLine && ReportType.equals("L") ) 
        {
            labelAlarm3LC.setText("Current specifications define " + iCount
                                  + " lines.  The maximum is " + maxLine + "." );
            buttonNext3L.enable(false);
        } else if( iCount_X > maxLine_X && ReportType.equals("L") ){
            labelAlarm3LC.setText("Current specifications define " + iCount_X
                    + " x-axis points.  The maximum is " + maxLine_X + "." );
            buttonNext3L.enable(false);            
        } else if( ReportType.equals("B") )
        {
            buttonSeriesBC.enable(true);
            buttonXAxisBC.enable(true);
        }         
        else if( ReportType.equals("D") )
        {
            buttonAddD.enable(true);
            buttonAddAllD.enable(true);
        }       
        else if( ReportType.equals("T") )
        {
            // When only one variable remains to place, it may go to the page axis only if a row or
            // column has already been assigned.
            if( listReportT.getItemCount() == 1)
            {
                if( listColumnT.getItemCount() == 0 && listRowT.getItemCount() == 0 )
                    buttonPageT.enable(false);
                else
                    buttonPageT.enable(true);

                buttonRowT.enable(true);
                buttonColumnT.enable(true);
            }
            else
            {
                buttonPageT.enable(true);
                buttonRowT.enable(true);
                buttonColumnT.enable(true);                
            }
        }         
        else if( ReportType.equals("L") )
        {
            // When one variable remains and the x-axis is empty, only the x-axis button is
            // offered, so the last variable must fill it. Once the x-axis holds a variable, that
            // button is disabled.
            if( listReportLC.getItemCount() == 1)
            {
                if( listXAxisLC.getItemCount() == 0 )
                {
                    buttonSeriesLC.enable(false);
                    buttonXAxisLC.enable(true);
                }
                else
                {
                    buttonSeriesLC.enable(true);
                    buttonXAxisLC.enable(false);              
                }
            }
            else
            {
                if( listXAxisLC.getItemCount() == 0 )
                {
                    buttonSeriesLC.enable(true);
                    buttonXAxisLC.enable(true);
                }   
                else
                {
                    buttonSeriesLC.enable(true);
                    buttonXAxisLC.enable(false);
                }
            }
        }       
    }    

    /**
     * Keyboard form of buttonX_MousePressed. The space bar triggers the same move and button
     * updates.
     */
    void buttonX_KeyPressed(KeyEvent e, List m_sC, List m_sO )
    {           
        String refStringKey  = "" + KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String testStringKey = "" + KeyEvent.getKeyText(e.getKeyChar());     

        // Every key is passed to onKeyPressed before the space test. Subtracting 32 turns a
        // lowercase letter into its uppercase code, which matches the VK_ letter codes; for
        // example 'a' (97) becomes 65, which is VK_A.
        onKeyPressed( e , "" + KeyEvent.getKeyText( ( (e.getKeyChar() )) -32 ));

        // Only the space bar performs the move. The typed character is compared with VK_SPACE
        // through their key texts, so any other key does nothing more here.
        if( refStringKey.equals(testStringKey) )
        {
            if ( countSelectedItem(m_sO) == 0 )
                return;
    
            m_sC.addItem(m_sO.getSelectedItem());
            m_sO.delItem(m_sO.getSelectedIndex());
    
            ClearSelectedValuesLists();
       
            if( ReportType.equals("L") && listXAxisLC.getItemCount() <= 0)
            {
                buttonXAxisLC.enable(true);
            }
            if( m_sC.getItemCount() == 0 )
            {
                buttonNext3T.enable(true);      
                buttonNext3B.enable(true);
                buttonNext3L.enable(true);
                buttonNext3D.enable(true);
            }
            else
            {
                buttonNext3T.enable(false);
                buttonNext3B.enable(false);
                buttonNext3L.enable(false);
                buttonNext3D.enable(false);
            }    
            labelAlarm3LC.setText("");
            
            int iCount = countLines(listSeriesLC);
            int iCount_X = countLines(listXAxisLC);
            if( iCount > maxLine && ReportType.equals("L") ) 
            {
                labelAlarm3LC.setText("Current specifications define " + iCount
                                      + " lines.  The maximum is " + maxLine + "." );
                buttonNext3L.enable(false);
            } else if( iCount_X > maxLine_X && ReportType.equals("L") ){
                labelAlarm3LC.setText("Current specifications define " + iCount_X
                        + " x-axis points.  The maximum is " + maxLine_X + "." );
                buttonNext3L.enable(false);            
            } else if( ReportType.equals("B") )
            {
                buttonSeriesBC.enable(true);
                buttonXAxisBC.enable(true);
            }         
            else if( ReportType.equals("D") )
            {
                buttonAddD.enable(true);
                buttonAddAllD.enable(true);
            }       
            else if( ReportType.equals("T") )
            {
                if( listReportT.getItemCount() == 1)
                {
                    if( listColumnT.getItemCount() == 0 && listRowT.getItemCount() == 0 )
                        buttonPageT.enable(false);
                    else
                        buttonPageT.enable(true);
        
                    buttonRowT.enable(true);
                    buttonColumnT.enable(true);
                }
                else
                {
                    buttonPageT.enable(true);
                    buttonRowT.enable(true);
                    buttonColumnT.enable(true);                
                }
            }         
            else if( ReportType.equals("L") )
            {
                if( listReportLC.getItemCount() == 1)
                {
                    if( listXAxisLC.getItemCount() == 0 )
                    {
                        buttonSeriesLC.enable(false);
                        buttonXAxisLC.enable(true);
                    }
                    else
                    {
                        buttonSeriesLC.enable(true);
                        buttonXAxisLC.enable(false);
                    }
                }
                else
                {
                    if( listXAxisLC.getItemCount() == 0 )
                    {
                        buttonSeriesLC.enable(true);
                        buttonXAxisLC.enable(true);
                    }   
                    else
                    { 
                        buttonSeriesLC.enable(true);
                        buttonXAxisLC.enable(false);
                    }
                }
            }
        }
    }    
    
    /**
     * Moves the selected item of the list one position up ("U") or down,
     * swapping the ordinals of the two values when the list holds values.
     */
    void directionButton(ImageButton buttonD, String buttonName, MouseEvent e, List m_sC, List m_sO, String type )
    {         
        if (countSelectedItem(m_sO) < 1)
           return;
     
        int posInit  = m_sO.getSelectedIndex();
        int posLast  = 0 ;
        int addValue = 0 ;
         
        if( type.equals("U") )
        {
            addValue = -1 ;
            posLast          = 0;
        }  
        else 
        {
            addValue = 1 ;
            posLast          = m_sO.getItemCount()-1;       
        }
      
        // Moving up from the first row or down from the last row does nothing. Any type other than
        // "U" is treated as down.
        if( posInit == posLast ) // on a atteint un limite
             return;
         
        String toChange = m_sO.getSelectedItem();
        
        canquesVariable = canquesDO.getNamedVariable(SelectedVariable);

        if(buttonName.equals("Val") )
        {         
	        // For a value list, the two values swap ordinals to match the new list order. Moving
	        // index 2 up gives the moved value ordinal 1 and the displaced neighbour ordinal 2.
	        canquesValue     = canquesVariable.getValue(toChange);
	        canquesValue.setOrdinal( posInit + addValue );

	        // posOther is computed while the list still has its original order, so it points at
	        // the neighbour that swaps places with the selected item.
	        int posOther = m_sO.getSelectedIndex()+(addValue);
	        canquesValue     = canquesVariable.getValue(  m_sO.getItem(posOther) );
	        canquesValue.setOrdinal( posInit ); 
        }        
     
        // The item is removed and inserted again one place over. It is then reselected so that
        // repeated presses keep moving the same item.
        m_sO.delItem(posInit); 
        m_sO.addItem(toChange, posInit+addValue ); 
        m_sO.select(posInit+addValue ); 
      
    }    
     
    /**
     * Keyboard form of directionButton, acting only on the space bar.
     */
    void directionButton_KeyPressed(ImageButton buttonD, String buttonName,
                                    KeyEvent e, List m_sC, List m_sO, String type)
    {
        String refStringKey  = "" + KeyEvent.getKeyText( KeyEvent.VK_SPACE);
        String testStringKey = "" + KeyEvent.getKeyText( e.getKeyChar() );    

        onKeyPressed( e , "" + KeyEvent.getKeyText( ( (e.getKeyChar() )) -32 ));
     
        if( refStringKey.equals(testStringKey) )
        {
            if (countSelectedItem(m_sO) < 1)
               return;
         
            int posInit  = m_sO.getSelectedIndex();
            int posLast  = 0 ;
            int addValue = 0 ;
             
            if( type.equals("U") )
            {
                addValue = -1 ;
                posLast          = 0;
            }  
            else 
            {
                addValue = 1 ;
                posLast          = m_sO.getItemCount()-1;       
            }
          
            if( posInit == posLast ) // on a atteint un limite
                 return;
             
            String toChange = m_sO.getSelectedItem();
            
            canquesVariable = canquesDO.getNamedVariable(SelectedVariable);
    
            if(buttonName.equals("Val") )
            {         
                canquesValue     = canquesVariable.getValue(toChange);
                canquesValue.setOrdinal( posInit + addValue );
    
                int posOther = m_sO.getSelectedIndex()+(addValue);
                canquesValue     = canquesVariable.getValue(  m_sO.getItem(posOther) );
                canquesValue.setOrdinal( posInit ); 
            }        
         
            m_sO.delItem(posInit); 
            m_sO.addItem(toChange, posInit+addValue ); 
            m_sO.select(posInit+addValue ); 
        }
    }
    
    /**
     * buttonUpdate
     */
    void buttonUpdate_MousePressed(MouseEvent e)
    {         
        labelAlarm2.setText("Updating...");

        // listSelect2 holds variable names at the same indices as the display lines in listSelect,
        // so both lists must stay aligned.
        canquesVariable = canquesDO.getNamedVariable(  
                listSelect2.getItem(listSelect.getSelectedIndex()));
        // These are the values selected before this update. Their count decides whether the
        // variable already had more than one value selected.
        CanquesValue[] values = canquesVariable.getSelectedValues();
        canquesVariable.getIsStatVar(); 
        int        nbrSelect   = 1;
        String     reasonFalse = "" ;
        boolean    isLevel     = true;
        int        nMaxChartSeriesSelection	   = canquesVariable.getMaxChartSelection();  // -1 unlimited 
        int        nMaxTableSelection			= canquesVariable.getMaxTableSelection();   // -1 unlimited 
        int        nMaxDataPageSelection	   = canquesVariable.getMaxDataSelection();   // -1 unlimited 


        // An unlimited maximum (-1) is replaced by 999, which is meant to act as no limit in the
        // checks below.
        if(nMaxChartSeriesSelection == -1)
        	nMaxChartSeriesSelection = 999;
        if(nMaxTableSelection == -1)
        	nMaxTableSelection = 999;        
        if(nMaxDataPageSelection == -1)
        	nMaxDataPageSelection = 999;        
        
        // The selection is rejected if it is empty or larger than the limit for the current report
        // type. Bar and line charts ("B", "L") share the chart limit, "T" uses the table limit and
        // "D" the data-page limit.
        if( countSelectedItem(listValue) < nbrSelect || 
              ((ReportType.equals("B") || ReportType.equals("L")) && countSelectedItem(listValue) > nMaxChartSeriesSelection ) ||
              (ReportType.equals("T") && countSelectedItem(listValue) > nMaxTableSelection )||
              (ReportType.equals("D") && countSelectedItem(listValue) > nMaxDataPageSelection ) )         
        { 
           String meSsge = "";
           
           if( countSelectedItem(listValue) < nbrSelect) 
           meSsge = "At least one value must be selected.";
           else 
           meSsge = "Too many values were selected.";
           
           // des_selectionne
           values = canquesVariable.getValues();
           // This restores the list to the selection the model last accepted. It relies on row i
           // of listValue showing values[i].
           for(int i = 0; i < values.length; i++) 
           {
              if(values[i].isSelected())
                 listValue.select(i);
              else
                 listValue.deselect(i);
           }
    
           selectedNumber = countSelectedItem(listValue);
           PrintNumberSelected();
     
           labelAlarm2.setText("");
           labelAlarm2.setText(meSsge);
           return;  
        } 
     
        boolean            oldDoubleSelection = false;
        String[] itemsN = listValue.getSelectedItems();

        String valueOfSelect2 = canquesVariable.getName() + " = ";
        listSelect3.removeAll();
     
        labelAlarm2.setText("");

        if( values.length > 1)
           oldDoubleSelection = true;
        
        // This builds the summary line, for example "Age = 18, 25". Items are trimmed for the
        // summary but added untrimmed to listSelect3, because they are later compared with value
        // descriptions.
        for(int i = 0; i< itemsN.length; i++)
        {
           if( i != itemsN.length-1 )
              valueOfSelect2 = valueOfSelect2 + itemsN[i].trim() + ", ";     
           else 
              valueOfSelect2 = valueOfSelect2 + itemsN[i].trim();
           listSelect3.addItem(itemsN[i]);
        }
     
        values = canquesVariable.getValues();
     
        // Each value is deselected and then reselected only if it appears in listSelect3. Its
        // ordinal becomes its position in the selection order.
        for(int i = 0; i< values.length; i++) 
        {
           values[i].deselect();
           for(int i2 = 0; i2< listSelect3.getItemCount(); i2++)
           {
              if( listSelect3.getItem(i2).equals(values[i].getDescription() ))
              {
                 values[i].select();
                 values[i].setOrdinal(i2);
                 listValue.select(i);
              }
           }
        }
     
        // The row is reselected after replaceItem so the same variable stays selected.
        int index = listSelect.getSelectedIndex();
        listSelect.replaceItem( valueOfSelect2,listSelect.getSelectedIndex() );
        listSelect.select(index);
     
        // NumberDoubleSelection counts variables with more than one selected value. It changes
        // only when this variable crosses between one value and several.
        if( countSelectedItem(listValue) > 1 )
        {
           if( oldDoubleSelection == false)
              NumberDoubleSelection++;
        }
        else 
        { 
           if( oldDoubleSelection == true)
              NumberDoubleSelection--;   
        }    
     
        labelAlarm2.setText("");   

        // only for vertical bar charts ...
        int iCount = countVBarColumns();
        // For vertical bar charts, exceeding maxVBar blocks the next step. Otherwise the next step
        // becomes available once at least one variable has several values.
        if( iCount > maxVBar && ReportType.equals("B") )
        {
           labelAlarm2.setText("Current selections define " + iCount
                               + " vertical bars.  The maximum is " + maxVBar + ".");
           buttonNext2.enable(false);         
        }  
        else if( NumberDoubleSelection > 0 )
           buttonNext2.enable(true);

        PrintNumberSelected();
    }
    
    /**
     * Keyboard form of buttonUpdate_MousePressed, acting only on the space bar.
     */
    void buttonUpdate_KeyPressed(KeyEvent e)
    {
        String refStringKey  = "" + KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String testStringKey = "" + KeyEvent.getKeyText(e.getKeyChar());     

        onKeyPressed( e , "" + KeyEvent.getKeyText( ( (e.getKeyChar() )) -32 ));
        
        if( refStringKey.equals(testStringKey) )
        {
            labelAlarm2.setText("Updating...");
    
            canquesVariable = canquesDO.getNamedVariable(  
                    listSelect2.getItem(listSelect.getSelectedIndex()));
            CanquesValue[] values = canquesVariable.getSelectedValues();
            canquesVariable.getIsStatVar(); 
            int        nbrSelect   = 1;
            String     reasonFalse    = "" ;
            boolean    isLevel        = true;
                        
            int        nMaxChartSeriesSelection	   = canquesVariable.getMaxChartSelection();  // -1 unlimited 
            int        nMaxTableSelection			= canquesVariable.getMaxTableSelection();   // -1 unlimited 
            int        nMaxDataPageSelection	    = canquesVariable.getMaxDataSelection();   // -1 unlimited 
        
    
        	if(nMaxChartSeriesSelection == -1)
            	nMaxChartSeriesSelection = 999;
            if(nMaxTableSelection == -1)
            	nMaxTableSelection = 999;        
            if(nMaxDataPageSelection == -1)
            	nMaxDataPageSelection = 999;        
            if( countSelectedItem(listValue) < nbrSelect || 
                  ((ReportType.equals("B") || ReportType.equals("L")) && countSelectedItem(listValue) > nMaxChartSeriesSelection ) ||
                  (ReportType.equals("T") && countSelectedItem(listValue) > nMaxTableSelection )||
                  (ReportType.equals("D") && countSelectedItem(listValue) > nMaxDataPageSelection ) )
            {
               String meSsge = "";
               
               if( countSelectedItem(listValue) < nbrSelect) 
               meSsge = "At least one value must be selected.";
               else 
               meSsge = "Too many values were selected.";
               
               // des_selectionne
               values = canquesVariable.getValues();
               for(int i = 0; i < values.length; i++) 
               {
                  if(values[i].isSelected())
                     listValue.select(i);
                  else
                     listValue.deselect(i);
               }
        
               selectedNumber = countSelectedItem(listValue);
               PrintNumberSelected();
         
               labelAlarm2.setText("");
               labelAlarm2.setText(meSsge);
               return;  
            } 
            else
            {
                boolean            oldDoubleSelection = false;
                String[] itemsN = listValue.getSelectedItems();

                String valueOfSelect2 = canquesVariable.getName() + " = ";
                listSelect3.removeAll();
             
                labelAlarm2.setText("");

                if( values.length > 1)
                   oldDoubleSelection = true;
                
                for(int i = 0; i< itemsN.length; i++)
                {
                   if( i != itemsN.length-1 )
                      valueOfSelect2 = valueOfSelect2 + itemsN[i].trim() + ", ";     
                   else 
                      valueOfSelect2 = valueOfSelect2 + itemsN[i].trim();
                   listSelect3.addItem(itemsN[i]);
                }
             
                values = canquesVariable.getValues();
             
                for(int i = 0; i< values.length; i++) 
                {
                   values[i].deselect();
                   for(int i2 = 0; i2< listSelect3.getItemCount(); i2++)
                   {
                      if( listSelect3.getItem(i2).equals(values[i].getDescription() ))
                      {
                         values[i].select();
                         values[i].setOrdinal(i2);
                         listValue.select(i);
                      }
                   }
                }
             
                int index = listSelect.getSelectedIndex();
                listSelect.replaceItem( valueOfSelect2,listSelect.getSelectedIndex() );
                listSelect.select(index);
             
                if( countSelectedItem(listValue) > 1 )
                {
                   if( oldDoubleSelection == false)
                      NumberDoubleSelection++;
                }
                else 
                { 
                   if( oldDoubleSelection == true)
                      NumberDoubleSelection--;   
                }    
             
                labelAlarm2.setText("");   

                // only for vertical bar charts ...
                int iCount = countVBarColumns();
                if( iCount > maxVBar && ReportType.equals("B") )
                {
                   labelAlarm2.setText("Current selections define " + iCount
                                       + " vertical bars.  The maximum is " + maxVBar + ".");
                   buttonNext2.enable(false);         
                }  
                else if( NumberDoubleSelection > 0 )
                   buttonNext2.enable(true);
            
                PrintNumberSelected();
            }
        }
    }
    
    /**
     * buttonSelectAll
     */
    void buttonSelectAll_MousePressed(MouseEvent e)
    {
        // Only the on-screen list changes here. The model's selection is updated when the update
        // button is pressed, which is why the label says so.
        labelAlarm2.setText("Click the update button to register the latest modifications.");
     
        selectedNumber = listValue.getItemCount();
        PrintNumberSelected();
         
        for(int i = 0 ; i<listValue.getItemCount(); i++)
        {
           listValue.select(i);
        }
    }

    /**
     * Keyboard form of buttonSelectAll_MousePressed, acting only on the space bar.
     */
    void buttonSelectAll_KeyPressed(KeyEvent e)
    {
        String refStringKey  = "" + KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String testStringKey = "" + KeyEvent.getKeyText(e.getKeyChar());     

        onKeyPressed( e , "" + KeyEvent.getKeyText( ( (e.getKeyChar() )) -32 ));
        
        if( refStringKey.equals(testStringKey) )
        {
            labelAlarm2.setText("Click the update button to register the latest modifications.");
         
            selectedNumber = listValue.getItemCount();
            PrintNumberSelected();
             
            for(int i = 0 ; i<listValue.getItemCount(); i++)
            {
               listValue.select(i);
            }
        }
    }

    /**
     * button restore *.*
     */
    void buttonRestoreAll_MousePressed(MouseEvent e)
    {
        CanquesVariable[] var = canquesDO.getAllVariables();
     
        labelAlarm2.setText("");
        
        ClearAllAxis();
     
        listSelect.removeAll(); 
        listSelect2.removeAll(); 
        listSelect3.removeAll(); 
        listValue.removeAll();  

        // Everything is deselected before the defaults are applied, so only default values end up
        // selected.
        DeselectAll( var ) ;
        SelectDefaultvalue( var ); 
        DisplayAllValues();
      
        // The counter is reset to match the default selection that was just restored.
        NumberDoubleSelection = NumberDoubleSelectionDef;
    }    

}
