import java.applet.Applet;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Applet that walks the user through four cards in a CardLayout. Report type "T" is tabular, "D"
 * detail, "L" line chart and "B" bar chart, and the enabling of each card's buttons depends on
 * that type.
 */
public class CanQues extends Applet implements CanquesListener
{
	/**
	 * It starts as null. It must be set before card 3 is reached, because the card 3 key and add
	 * handlers call ReportType.equals without a null check.
	 */
	private String ReportType =null; // Holds the type of report the user selected
    /**
     * Zero makes Previous on card 4 step back two cards, landing on card 2 and skipping card 3.
     */
    private int NumberDoubleSelection=0;
    /**
     * This is the card number from 1 to 4 that onKeyPressed routes on. It is not updated in the
     * Previous handlers shown here.
     */
    private int currentPannel = 1;
    /**
     * Both limits start at 0, so any positive count from countLines exceeds them until they are
     * assigned.
     */
    private int maxLine = 0;
    private int maxLine_X = 0;
   
	// These are the individual tabs' components that need to be accessed from within the process methods
	Panel panelCardLayout;
    List listDataBase;
    List listReport;
    List listSelect;
    List listValue;
    List listReportD;
    List listSelectedValD;
    TextField textFielddecimalD;
    Button buttonAddD;
    Button buttonAddAllD;
    List listOrderVarD;
    Button buttonNext3D;
    Button buttonPageT;
    Button buttonRowT;
    Button buttonColumnT;
    List listPageT;
    List listRowT;
    List listColumnT;
    List listReportT;
    List listSelectedValT;
    TextField textFielddecimalT;
    Button buttonNext3T;
    Button buttonXAxisLC;
    Button buttonSeriesLC;
    List listXAxisLC;
    List listSeriesLC;
    List listReportLC;
    List listSelectedValLC;
    TextField textFielddecimalLC;
    Button buttonNext3L;
    Label labelAlarm3LC;
    Button buttonXAxisBC;
    Button buttonSeriesBC;
    List listXAxisBC;
    List listSeriesBC;
    List listReportBC;
    List listSelectedValBC;
    TextField textFielddecimalBC;
    Button buttonNext3B;
    List listSpecifications;
	
	/********Handles keyboard events****************

        onKeyPressed method
        buttonPrevious_KeyPressed method
        buttonAdd_KeyPressed method
        buttonAddAll_KeyPressed method

	*****************end function headers*********/

    void onKeyPressed(KeyEvent e,String myKey)
	{
	
		//**** these are only used to call out the Button functions
		MouseEvent evt =null;

	// myKey is compared by text against KeyEvent.getKeyText of each shortcut code. The callers
	// build it from getKeyText(typedChar - 32), which maps an unshifted letter onto its VK_ code:
	// 'h' is 104, 104 - 32 = 72, which is VK_H.
	String myKeyH="";
    String myKeyN="";
	String myKeyP="";
	String myKeyE="";
	String myKeyR="";
	String myKeyU="";
	String myKeyS="";    
	String myKeyX="";
    String myKeyS2="";
	String myKeyT="";
	String myKeyRR="";
    String myKeyCC="";
    String myKeyAA="";
    String my1="";
    String my2="";
   	String my3="";
   	String my4="";	
   	String my5="";
   	String my6="";	

    myKeyH = myKeyH+KeyEvent.getKeyText(KeyEvent.VK_H);
    myKeyN = myKeyN+KeyEvent.getKeyText(KeyEvent.VK_N);
    myKeyP = myKeyP+KeyEvent.getKeyText(KeyEvent.VK_P);
    myKeyE = myKeyE+KeyEvent.getKeyText(KeyEvent.VK_E);
	myKeyR = myKeyR+KeyEvent.getKeyText(KeyEvent.VK_R);
 	myKeyU = myKeyU+KeyEvent.getKeyText(KeyEvent.VK_U);
    myKeyS = myKeyS+KeyEvent.getKeyText(KeyEvent.VK_S);
    myKeyX = myKeyX+KeyEvent.getKeyText(KeyEvent.VK_X);
    // This is the same key as myKeyS. Its meaning depends on the card: Select All on card 2, add
    // to Series on card 3 for charts.
    myKeyS2 = myKeyS2+KeyEvent.getKeyText(KeyEvent.VK_S);
	myKeyT = myKeyT+KeyEvent.getKeyText(KeyEvent.VK_T);
    myKeyRR = myKeyRR+KeyEvent.getKeyText(KeyEvent.VK_R);
   	myKeyCC = myKeyCC+KeyEvent.getKeyText(KeyEvent.VK_C);
   	myKeyAA = myKeyAA+KeyEvent.getKeyText(KeyEvent.VK_A);
	// Digits get the same minus-32 offset as the callers' typed characters. A typed '1' (49) and
	// VK_1 - 32 (17) give the same key text, so the digit shortcuts match.
	my1 = my1+KeyEvent.getKeyText(KeyEvent.VK_1-32);
	my2 = my2+KeyEvent.getKeyText(KeyEvent.VK_2-32);
	my3 = my3+KeyEvent.getKeyText(KeyEvent.VK_3-32);
	my4 = my4+KeyEvent.getKeyText(KeyEvent.VK_4-32);

	my5 = my5+KeyEvent.getKeyText(KeyEvent.VK_5 - 32);
	my6 = my6+KeyEvent.getKeyText(KeyEvent.VK_6-32);
    
     // The card blocks are separate ifs, not else-ifs. If a handler changes currentPannel, a later
     // block tests the same key again.
     if (currentPannel == 1){
		if(myKeyH.equals(myKey)){
		buttonHelp_MousePressed(evt);
		}
		if(myKeyN.equals(myKey)){
		buttonNext_MousePressed(evt);
		}
		
		if(my1.equals(myKey)){
		listDataBase.requestFocus();
		}
		
		if(my2.equals(myKey)){
		listReport.requestFocus();
		}
    }


		if (currentPannel ==2){
		    if(myKeyH.equals(myKey)){
		    buttonHelp_MousePressed(evt);
		    }
		    if(myKeyN.equals(myKey)){
		    buttonNext_MousePressed(evt);
		    }
		    if(myKeyP.equals(myKey)){
		    buttonPrevious_MousePressed(evt);
		    }

		    if(myKeyR.equals(myKey)){
		    buttonRestoreAll_MousePressed(evt);
		    }
		    if(myKeyU.equals(myKey)){
		    buttonUpdate_MousePressed(evt);
			}
		    if(myKeyS.equals(myKey)){
		    buttonSelectAll_MousePressed(evt);
			}

		
		if(my1.equals(myKey)){
		listSelect.requestFocus();
		}
		
		if(my2.equals(myKey)){
		listValue.requestFocus();
		}

		}


		if (currentPannel ==3) {	
		    if(myKeyH.equals(myKey)) {
		    buttonHelp_MousePressed(evt);
		    }
		
		    if(myKeyP.equals(myKey)) {
		    buttonPrevious_MousePressed(evt);
		    }
	    

		if((myKeyN.equals(myKey)) &&(buttonNext3D.isEnabled())) {
		buttonNext_MousePressed(evt);
		}


		    if(ReportType.equals("T")) {     //*** if Tabular
			if(myKeyRR.equals(myKey) && (buttonRowT.isEnabled())){
				buttonAdd_MousePressed(evt,listReportT,listRowT);
			}
			if(myKeyCC.equals(myKey) && (buttonColumnT.isEnabled())){
				 buttonAdd_MousePressed(evt,listReportT,listColumnT);
			}
			if(myKeyT.equals(myKey) && buttonPageT.isEnabled()){
				 buttonAdd_MousePressed(evt,listReportT,listPageT);
			}
			if(my1.equals(myKey)){
				listPageT.requestFocus();
			}
			if(my2.equals(myKey)){
				listRowT.requestFocus();
			}
			if(my3.equals(myKey)){
				listColumnT.requestFocus();
			}
			if(my4.equals(myKey)){
				listReportT.requestFocus();
			}
			if(my5.equals(myKey)){
				listSelectedValT.requestFocus();
			}
			if(my6.equals(myKey)){
				textFielddecimalT.requestFocus();
			}



		}
		else if(ReportType.equals("D")) { 	//*** if Detail
			// On the Detail card, T moves every remaining variable at once rather than a single
			// selection.
			if(myKeyT.equals(myKey) && (buttonAddAllD.isEnabled())){
				buttonAddAll_MousePressed(evt,listReportD,listOrderVarD);
			}
			if(my1.equals(myKey)){
				listOrderVarD.requestFocus();
			}
			if(my2.equals(myKey)){
				listReportD.requestFocus();
			}
			if(my3.equals(myKey)){
				listSelectedValD.requestFocus();
			}
			if(my4.equals(myKey)){
				textFielddecimalD.requestFocus();
			}


		}

		else if(ReportType.equals("L")) { //*** if Line chart
			if(myKeyX.equals(myKey) && (buttonXAxisLC.isEnabled())){
				 buttonAdd_MousePressed(evt,listReportLC,listXAxisLC);
			}
			if(myKeyS2.equals(myKey) && (buttonSeriesLC.isEnabled())){
				 buttonAdd_MousePressed(evt,listReportLC,listSeriesLC);
			}
			if(my1.equals(myKey)){
				listXAxisLC.requestFocus();
			}
			if(my2.equals(myKey)){
				listSeriesLC.requestFocus();
			}
			if(my3.equals(myKey)){
				listReportLC.requestFocus();
			}
			if(my4.equals(myKey)){
				listSelectedValLC.requestFocus();
			}
			if(my5.equals(myKey)){
				textFielddecimalLC.requestFocus();
			}


		}
		else if(ReportType.equals("B")) {   //*** if Bar Chart
			if(myKeyX.equals(myKey) && (buttonXAxisBC.isEnabled())){
				 buttonAdd_MousePressed(evt,listReportBC,listXAxisBC);
			}
			if(myKeyS2.equals(myKey) && (buttonSeriesBC.isEnabled())){
				 buttonAdd_MousePressed(evt,listReportBC,listSeriesBC);
			}
			if(my1.equals(myKey)){
				listXAxisBC.requestFocus();
			}
			if(my2.equals(myKey)){
				listSeriesBC.requestFocus();
			}
			if(my3.equals(myKey)){
				listReportBC.requestFocus();
			}
			if(my4.equals(myKey)){
				listSelectedValBC.requestFocus();
			}
			if(my5.equals(myKey)){
				textFielddecimalBC.requestFocus();
			}



		}
		}


		
		if (currentPannel ==4){
	            if(myKeyH.equals(myKey)) {
		    buttonHelp_MousePressed(evt);
		    }
		
	    
			if(myKeyP.equals(myKey)) {
				buttonPrevious_MousePressed(evt);
			}
			if(myKeyE.equals(myKey)) {
				buttonExecute_MousePressed(evt);
			}
			
			if(my1.equals(myKey)) {
				listSpecifications.requestFocus();
			}

		}

	
	}


/**
 * The card is flipped before SelectCard_Helper runs, so the helper runs after the layout has moved
 * back.
 */
void buttonPrevious_MousePressed(MouseEvent e) {

	// On the last card without a double selection, step back one extra card
	if ((NumberDoubleSelection==0) && (currentPannel==4)) {
	    ((CardLayout)panelCardLayout.getLayout()).previous(panelCardLayout);
		System.out.print("In Part 2");
	}
	((CardLayout)panelCardLayout.getLayout()).previous(panelCardLayout);

	if(currentPannel ==3 ){
	 SelectCard_Helper();
	}

}

/**
 * Every key typed on the button is first forwarded to onKeyPressed as a shortcut. Only the space
 * bar (char 32, same as VK_SPACE) performs the Previous action itself.
 */
void buttonPrevious_KeyPressed(KeyEvent e) {

	String my="";
	my = my+KeyEvent.getKeyText(KeyEvent.VK_SPACE);
	String my2="";
	my2 = my2+KeyEvent.getKeyText(e.getKeyChar());
	String my3="";
    onKeyPressed(e, my3+KeyEvent.getKeyText(e.getKeyChar()-32));
	
	if(my.equals(my2)){
		// On the last card without a double selection, step back one extra card
		if((NumberDoubleSelection==0) && (currentPannel==4)) {
		    ((CardLayout)panelCardLayout.getLayout()).previous(panelCardLayout);
			System.out.print("In Part 2");
		}
		((CardLayout)panelCardLayout.getLayout()).previous(panelCardLayout);

		if(currentPannel ==3 ) {
		 SelectCard_Helper();
		}

	    }

}

/**
 * Moves the selected item of addMe to ToList. With nothing selected it returns before touching any
 * list or button.
 */
void buttonAdd_MousePressed(MouseEvent e, List addMe,List ToList){

	
	if(addMe.getSelectedIndex()<0){
		return;
	}

	ToList.addItem(addMe.getSelectedItem());
	addMe.delItem(addMe.getSelectedIndex());
	ClearSelectedValuesLists();


		// A line chart takes a single x-axis variable, so its button is disabled once the x-axis
		// list holds one.
		if(ReportType.equals("L") && (listXAxisLC.getItemCount()>0)){
			buttonXAxisLC.enable(false); 
		}

		if(ReportType.equals("L") && (listXAxisLC.getItemCount()>0)&& (addMe.getItemCount()==0)){
		    buttonNext3L.enable(true);
		} else if (ReportType.equals("T") && ((listRowT.getItemCount()<1) && (listColumnT.getItemCount()<1))){
		    buttonNext3T.enable(false);
		} else if ((ReportType!="L") && (addMe.getItemCount()==0) ) {
	            buttonNext3T.enable(true);
	            buttonNext3B.enable(true);
	            buttonNext3D.enable(true);
	
		} else {
	            buttonNext3T.enable(false);
		    buttonNext3B.enable(false);
		    buttonNext3L.enable(false);
		    buttonNext3D.enable(false);
		}	
		labelAlarm3LC.setText("");
		// The series limit is tested before the x-axis limit, so only one warning is shown at a
		// time.
		int y=countLines(listSeriesLC);
		int x=countLines(listXAxisLC);
		if ((y>maxLine) && (ReportType.equals("L"))) {

		    labelAlarm3LC.setText("Current specifications define "+y+" lines.  The maximum is "+maxLine+".");
		    buttonNext3L.enable(false);
		} else if ((x>maxLine_X) && (ReportType.equals("L"))) {
		    labelAlarm3LC.setText("Current specifications define "+x+" x-axis points.  The maximum is "+maxLine_X+".");
		    buttonNext3L.enable(false);
		} else if (ReportType.equals("B")) {
	            if (listReportBC.getItemCount()==0) {
		        buttonSeriesBC.enable(false);
		        buttonXAxisBC.enable(false);
		    }	else {
			buttonSeriesBC.enable(true);
		        buttonXAxisBC.enable(true);
		    }
		} else if (ReportType.equals("D")) {
		    if (listReportD.getItemCount()==0) {
			buttonAddD.enable(false); 
		        buttonAddAllD.enable(false);  
		    } else {
			buttonAddD.enable(true); 
		        buttonAddAllD.enable(true); 
		    }
		} else if (ReportType.equals("T")) {
		    // These rules keep at least one variable for row or column. Page is disabled whenever
		    // taking the last remaining variable would leave row and column empty.
		    if (listReportT.getItemCount()==0) {
		        if ((listColumnT.getItemCount()==0) && (listRowT.getItemCount()==0)) {
			    // This moves the first page variable back into the report list. It needs listPageT
			    // to hold at least one item, or getItem(0) fails.
			    listReportT.addItem(listPageT.getItem(0));
			    listPageT.delItem(0);
	           	    buttonPageT.enable(false);
	          	    buttonRowT.enable(true); 
		            buttonColumnT.enable(true);
			} else {
			    buttonPageT.enable(false);
		            buttonRowT.enable(false); 
		            buttonColumnT.enable(false);
			}
		    } else if (listReportT.getItemCount()==1) {
		        if ((listColumnT.getItemCount()==0) && (listRowT.getItemCount()==0)) {
			    buttonPageT.enable(false);
		            buttonRowT.enable(true); 
		            buttonColumnT.enable(true);
			} else {
			    buttonPageT.enable(true);
		            buttonRowT.enable(true); 
		            buttonColumnT.enable(true);
			}	    
		    } else {
			buttonPageT.enable(true);
		        buttonRowT.enable(true); 
		        buttonColumnT.enable(true);
		    }
		} else if (ReportType.equals("L")) {
		    // These rules mirror the tabular ones: Series is disabled when the last remaining
		    // variable is still needed for an empty x-axis.
		    if (listReportLC.getItemCount()==0) {
		        if (listXAxisLC.getItemCount()==0) {
			    // This needs listSeriesLC to hold at least one item, or getItem(0) fails.
			    listReportLC.addItem(listSeriesLC.getItem(0));
			    listSeriesLC.delItem(0);
	           	    buttonSeriesLC.enable(false);
	          	    buttonXAxisLC.enable(true); 
			} else {
			    buttonSeriesLC.enable(false);
		            buttonXAxisLC.enable(false); 
			}
		    } else if (listReportLC.getItemCount()==1) {
		        if (listXAxisLC.getItemCount()==0) {
			    buttonSeriesLC.enable(false);
		            buttonXAxisLC.enable(true); 
			} else {
			    buttonSeriesLC.enable(true);
		            buttonXAxisLC.enable(false); 
			}	    
		    } else {
		        if (listXAxisLC.getItemCount()==0) {
		            buttonSeriesLC.enable(true);
		            buttonXAxisLC.enable(true); 
		        } else {
		            buttonSeriesLC.enable(true);
		            buttonXAxisLC.enable(false); 
		        }
		     } 
		}

}


/**
 * This repeats the add-and-enable logic of buttonAdd_MousePressed, so a change to either must be
 * made to both. The action runs only for the space bar.
 */
void buttonAdd_KeyPressed(KeyEvent e, List addMe,List ToList){

	String my="";
	my = my+KeyEvent.getKeyText(KeyEvent.VK_SPACE);
	String my2="";
	my2 = my2+KeyEvent.getKeyText(e.getKeyChar());
	String my3="";
    onKeyPressed(e, my3+KeyEvent.getKeyText(e.getKeyChar()-32));
	
	if(my.equals(my2)){

		if(addMe.getSelectedIndex()<0){
		return;
		}
		
		ToList.addItem(addMe.getSelectedItem());
		addMe.delItem(addMe.getSelectedIndex());
		ClearSelectedValuesLists();
		
		
		if(ReportType.equals("L") && (listXAxisLC.getItemCount()>0)){
			buttonXAxisLC.enable(false); 
		}
		
		if(ReportType.equals("L") && (listXAxisLC.getItemCount()>0)&& (addMe.getItemCount()==0)){
		    buttonNext3L.enable(true);
		} else if (ReportType.equals("T") && ((listRowT.getItemCount()<1) && (listColumnT.getItemCount()<1))){
		    buttonNext3T.enable(false);
		} else if ((ReportType!="L") && (addMe.getItemCount()==0) ) {
	    	    buttonNext3T.enable(true);
	    	    buttonNext3B.enable(true);
	    	    buttonNext3D.enable(true);
	
		} else {
	    	    buttonNext3T.enable(false);
	    	    buttonNext3B.enable(false);
	    	    buttonNext3L.enable(false);
	    	    buttonNext3D.enable(false);
		}	
		labelAlarm3LC.setText("");
		int y=countLines(listSeriesLC);
		int x=countLines(listXAxisLC);
		if ((y>maxLine) && (ReportType.equals("L"))) {
		    
	            labelAlarm3LC.setText("Current specifications define "+y+" lines.  The maximum is "+maxLine+".");
		    buttonNext3L.enable(false);
		} else if ((x>maxLine_X) && (ReportType.equals("L"))) {
	            labelAlarm3LC.setText("Current specifications define "+x+" x-axis points.  The maximum is "+maxLine_X+".");
		    buttonNext3L.enable(false);
		} else if (ReportType.equals("B")) {
	            if (listReportBC.getItemCount()==0) {
		        buttonSeriesBC.enable(false);
		        buttonXAxisBC.enable(false);	    		    
		    }	else {
			buttonSeriesBC.enable(true);
		        buttonXAxisBC.enable(true);
		    }
		} else if (ReportType.equals("D")) {
		    if (listReportD.getItemCount()==0) {
			buttonAddD.enable(false); 
		        buttonAddAllD.enable(false);  
		    } else {
			buttonAddD.enable(true); 
		        buttonAddAllD.enable(true); 
		    }
		} else if (ReportType.equals("T")) {
		    if (listReportT.getItemCount()==0) {
		        if ((listColumnT.getItemCount()==0) && (listRowT.getItemCount()==0)) {
			    listReportT.addItem(listPageT.getItem(0));
			    listPageT.delItem(0);
	           	    buttonPageT.enable(false);
	          	    buttonRowT.enable(true); 
		            buttonColumnT.enable(true);
			} else {
			    buttonPageT.enable(false);
		            buttonRowT.enable(false); 
		            buttonColumnT.enable(false);
			}
		    } else if (listReportT.getItemCount()==1) {
		        if ((listColumnT.getItemCount()==0) && (listRowT.getItemCount()==0)) {
			    buttonPageT.enable(false);
		            buttonRowT.enable(true); 
		            buttonColumnT.enable(true);
			} else {
			    buttonPageT.enable(true);
		            buttonRowT.enable(true); 
		            buttonColumnT.enable(true);
			}	    
		    } else {
			buttonPageT.enable(true);
		        buttonRowT.enable(true); 
		        buttonColumnT.enable(true);
		    }
		} else if (ReportType.equals("L")) {
		    if (listReportLC.getItemCount()==0) {
		        if (listXAxisLC.getItemCount()==0) {
			    listReportLC.addItem(listSeriesLC.getItem(0));
			    listSeriesLC.delItem(0);
	           	    buttonSeriesLC.enable(false);
	          	    buttonXAxisLC.enable(true); 
			} else {
			    buttonSeriesLC.enable(false);
		            buttonXAxisLC.enable(false); 
			}
		    } else if (listReportLC.getItemCount()==1) {
		        if (listXAxisLC.getItemCount()==0) {
			    buttonSeriesLC.enable(false);
		            buttonXAxisLC.enable(true); 
			} else {
			    buttonSeriesLC.enable(true);
		            buttonXAxisLC.enable(false); 
			}	    
		    } else {
		        if (listXAxisLC.getItemCount()==0) {
		            buttonSeriesLC.enable(true);
		            buttonXAxisLC.enable(true); 
		        } else {
		            buttonSeriesLC.enable(true);
		            buttonXAxisLC.enable(false); 
		        }
		     } 
		}
	}
}
	
/**
 * Moves every item from change to comeHere. Afterwards it updates only the Detail buttons,
 * whatever lists are passed.
 */
void buttonAddAll_MousePressed(MouseEvent e, List change, List comeHere){    

	if(change.getItemCount()<1){
		return;
	}


	// The copy must finish before removeAll, which empties the source list.
	for (int i=0;i<change.getItemCount();i++){
		comeHere.addItem(change.getItem(i));
	}	

	change.removeAll();
	ClearSelectedValuesLists();

	if (listReportD.getItemCount()==0) {
	    buttonAddD.enable(false); 
	    buttonAddAllD.enable(false);  
	} else {
	    buttonAddD.enable(true); 
	    buttonAddAllD.enable(true); 
	}	    
	
	// Next is enabled unconditionally here because the source list is now empty.
	buttonNext3D.enable(true);	    

}

/**
 * This mirrors buttonAddAll_MousePressed. Other keys are only forwarded as shortcuts.
 */
void buttonAddAll_KeyPressed(KeyEvent e, List change, List comeHere){
	String my="";
	my = my+KeyEvent.getKeyText(KeyEvent.VK_SPACE);
	String my2="";
	my2 = my2+KeyEvent.getKeyText(e.getKeyChar());
	String my3="";
    onKeyPressed(e, my3+KeyEvent.getKeyText(e.getKeyChar()-32));

	
	if(my.equals(my2)){
		if(change.getItemCount()<1){
			return;
		}


		for (int i=0;i<change.getItemCount();i++){
			comeHere.addItem(change.getItem(i));
		}	

		change.removeAll();
		ClearSelectedValuesLists();

		if (listReportD.getItemCount()==0) {
	    	    buttonAddD.enable(false); 
	    	    buttonAddAllD.enable(false);  
		} else {
	    	    buttonAddD.enable(true); 
	    	    buttonAddAllD.enable(true); 
		}	    
	
		buttonNext3D.enable(true);
	}
}

}
