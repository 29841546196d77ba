import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Applet that lets a user pick variables and values from a CanquesDataObject, set report decimals
 * and submit the query to the cq_submit script. Each mouse handler has a key twin that acts only
 * on the space key.
 */
public class CanQues extends Applet implements CanquesListener{

	Button buttonHelp1,
	       buttonNext2,
	       buttonHelp2,
	       buttonExecute4,
	       buttonHelp4,
	       buttonHelp3T,
	       buttonHelp3D,
	       buttonHelp3B,
	       buttonHelp3L;
	List   listSelect,
	       listValue,
	       listSelectedValT,
	       listSelectedValD,
	       listSelectedValBC,
	       listSelect2,
	       listSelect3,
	       listSelectedValLC;
	Label  labelAlarm2;

	TextField textFielddecimalT,
			  textFielddecimalD,
			  textFielddecimalLC,
			  textFielddecimalBC;

	private CanquesDataObject   canquesDO = null;
	private CanquesReport       canquesReport = null;
	private CanquesVariable     canquesVariable = null;
    private String ReportType  = null;
	private String executeString = null;
    /**
     * Number of variables that currently have more than one selected value. The Next button on the
     * selection page is enabled whenever this is above zero.
     */
    private int NumberDoubleSelection = 0;
    private int NumberDoubleSelectionDef = 0;
    private int maxDecimal = 4;
    private int minDecimal = 1;
    /**
     * Decimal count shared by all four report types; the step buttons keep it within
     * minDecimal..maxDecimal, that is 1 to 4.
     */
    private int numberDecimal = 2;
    private int selectedNumber = 0;
    private String dir = null;
    private String helpLocation = null;
    private int isStatVariable = 0;
    private String templateName = null;

	void buttonRestoreAll_KeyPressed(KeyEvent event){
        // The space key's char is 32, which is also VK_SPACE, so passing the typed char as a key
        // code gives the same text only for space.
        String tabKey   = new String("" + KeyEvent.getKeyText(KeyEvent.VK_SPACE));
        String typedKey = new String("" + KeyEvent.getKeyText(event.getKeyChar()));
        // Subtracting 32 turns a lower-case letter into its key code, e.g. 'a' (97) - 32 = 65,
        // which is VK_A.
        onKeyPressed(event,new String(""+ KeyEvent.getKeyText(event.getKeyChar()-32)));

		 // only the space key triggers the button
		 if (tabKey.equals(typedKey)) {
			CanquesVariable[] variables = canquesDO.getAllVariables();
			Frame frame                 = null;
			labelAlarm2.setText("");
			ClearAllAxis();

			listSelect.removeAll();
			listSelect2.removeAll();
			listSelect3.removeAll();
			listValue.removeAll();
            DeselectAll(variables);
            SelectDefaultvalue(variables);
            DisplayAllValues();
            // The double-selection count goes back to its value for the default selection,
            // matching the defaults just reselected.
            NumberDoubleSelection = NumberDoubleSelectionDef;
		}
	}

	/**
	 * Restores the variable on the highlighted row to its default values and updates the
	 * double-selection count.
	 */
	void buttonRestoreOne_MousePressed(MouseEvent event) {
		if ( countSelectedItem(listSelect) < 1) return;

           int x = 0;
           int x2 = 0;
           int index      = listSelect.getSelectedIndex();
           int defaultWasDouble, wasDouble = 1;
           Frame frame = null;
           // listSelect and listSelect2 are kept row for row, so the same index gives the
           // variable's name.
           canquesVariable  =
                  canquesDO.getNamedVariable(listSelect2.getItem(index));

           if (canquesVariable.getSelectedValues().length > 1) {
              wasDouble = 1;
           } //end if
           else {
              wasDouble = 0;
           } //end else

           labelAlarm2.setText("");
           String newSelText = "";
           int dec = 0;


           // A variable counts as double when more than one value is selected. The count below
           // changes only when the restore moves it between single and double.
           CanquesValue[]  valuesToBeSelected = canquesVariable.getDefaults();
           if (valuesToBeSelected.length > 1) {
               defaultWasDouble = 1;
           } //end if
           else {
               defaultWasDouble = 0;
           } //end else

           for (int f = 0; f < valuesToBeSelected.length; f++) {
               valuesToBeSelected[f].select();
               // Builds the row text "Name = a, b" from the defaults before the value flags are
               // reset below.
               newSelText += valuesToBeSelected[f].getDescription();

                if (f+1 < valuesToBeSelected.length) {
                    newSelText += ", ";
                } //end if
           } //end for

           listSelect.replaceItem(canquesVariable.getName() + " = "+ newSelText, index);
           listSelect.select(index);

           CanquesValue[]  allValues = canquesVariable.getValues();
           for (int j=0; j<allValues.length; j++){
               allValues[j].deselect();
           }

           for (int j=0; j<listValue.getItemCount(); j++){
               listValue.deselect(j);
               for (int g=0; g<valuesToBeSelected.length; g++){
                   if (valuesToBeSelected[g].getDescription().equals(listValue.getItem(j)))
                    listValue.select(j);
                    valuesToBeSelected[g].select();
               }
           }

           // The shown count is taken from listValue, not from the variable's own flags.
           selectedNumber = countSelectedItem(listValue);
	       PrintNumberSelected();

           if ((wasDouble == 1) && (defaultWasDouble == 0))
               NumberDoubleSelection--;
           if ((wasDouble == 0) && (defaultWasDouble == 1))
               NumberDoubleSelection++;

           // This step can enable Next but never disables it.
           if (NumberDoubleSelection >0)
              buttonNext2.enable(true);

    }

	void buttonRestoreOne_KeyPressed(KeyEvent event){
        String tabKey   = new String("" + KeyEvent.getKeyText(KeyEvent.VK_SPACE));
        String typedKey = new String("" + KeyEvent.getKeyText(event.getKeyChar()));
        onKeyPressed(event,new String(""+ KeyEvent.getKeyText(event.getKeyChar()-32)));

		 if (tabKey.equals(typedKey)) {
		  if ( countSelectedItem(listSelect) < 1) return;

           int x = 0;
           int x2 = 0;
           int index      = listSelect.getSelectedIndex();
           int defaultWasDouble, wasDouble = 1;
           Frame frame = null;
           canquesVariable  =
                  canquesDO.getNamedVariable(listSelect2.getItem(index));

           if (canquesVariable.getSelectedValues().length > 1) {
              wasDouble = 1;
           } //end if
           else {
              wasDouble = 0;
           } //end else

           labelAlarm2.setText("");
           String newSelText = "";
           int dec = 0;


           CanquesValue[]  valuesToBeSelected = canquesVariable.getDefaults();
           if (valuesToBeSelected.length > 1) {
               defaultWasDouble = 1;
           } //end if
           else {
               defaultWasDouble = 0;
           } //end else

           for (int f = 0; f < valuesToBeSelected.length; f++) {
               valuesToBeSelected[f].select();
               newSelText += valuesToBeSelected[f].getDescription();

                if (f+1 < valuesToBeSelected.length) {
                    newSelText += ", ";
                } //end if
           } //end for

           listSelect.replaceItem(canquesVariable.getName() + " = "+ newSelText, index);
           listSelect.select(index);

           CanquesValue[]  allValues = canquesVariable.getValues();
           for (int j=0; j<allValues.length; j++){
               allValues[j].deselect();
           }

           for (int j=0; j<listValue.getItemCount(); j++){
               listValue.deselect(j);
               for (int g=0; g<valuesToBeSelected.length; g++){
                   if (valuesToBeSelected[g].getDescription().equals(listValue.getItem(j)))
                    listValue.select(j);
                    valuesToBeSelected[g].select();
               }
           }

           selectedNumber = countSelectedItem(listValue);
	       PrintNumberSelected();

           if ((wasDouble == 1) && (defaultWasDouble == 0))
               NumberDoubleSelection--;
           if ((wasDouble == 0) && (defaultWasDouble == 1))
               NumberDoubleSelection++;

           if (NumberDoubleSelection >0)
              buttonNext2.enable(true);
		}
    }

	/**
	 * what is the step, +1 or -1. A step that would leave 1..4 is ignored, e.g. +1 at 4 does
	 * nothing.
	 */
	void buttonDecimal_MousePressed(int what, MouseEvent event) {
        Frame frame = null;

        int x = 0;
        int x2 = 0;

			if (textFielddecimalT.isEnabled()){

				 if  (((what < 0) && (numberDecimal > minDecimal)) || ((what > 0) && (numberDecimal < maxDecimal))){
					 numberDecimal = numberDecimal + what;
					 // All four report pages show the same decimal count.
					 textFielddecimalT.setText("" +numberDecimal);
					 textFielddecimalLC.setText("" +numberDecimal);
				     textFielddecimalBC.setText("" +numberDecimal);
                     textFielddecimalD.setText("" +numberDecimal);

            String selectOne = null;
            frame            = null;

            List x3;
            // "T", "L" and "B" pick their own list. Any other report type uses the data list.
            if (ReportType.equals("T")) {
               x3 = listSelectedValT;
            } //end if
            else if (ReportType.equals("L")) {
               x3 = listSelectedValLC;
            } //end else if
            else if (ReportType.equals("B")) {
               x3 = listSelectedValBC;
            } //end else if
            else {
               x3 = listSelectedValD;
            } //end else
            // If several rows are selected, the last one wins. If none is, selectOne stays null
            // and no multi-valued variable matches.
            for (int g = 0; g < x3.getItemCount(); g++) {
               if (x3.isSelected(g)) {
                  selectOne = x3.getItem(g);
               } //end if
            } //end for

		    CanquesVariable[] allVariables = canquesDO.getAllVariables();
		    for (int u=0;u<allVariables.length;u++){
                CanquesValue[] values = allVariables[u].getSelectedValues();
                // Whether a variable is statistical is read from its first selected value only.
                if ((values.length > 1) && (values[0].getStatVar() == 1)){
                   for (int v=0;v<values.length;v++){
                       // For a statistical variable with several selected values, only the value
                       // named in the report list gets the new decimals.
                       if ((values[v].getDescription()).equals(selectOne))
                          values[v].setSelDec(numberDecimal);
                   } //end for
                }   //end if
                 // A single selected statistical value always takes the new decimals.
                 if ((values.length == 1) && (values[0].getStatVar() == 1))
                         values[0].setSelDec(numberDecimal);
           } //end for
        } //end if

      } //end if
      }   //end void

	void buttonDecimal_KeyPressed( int what, KeyEvent event) {
        String tabKey   = new String("" + KeyEvent.getKeyText(KeyEvent.VK_SPACE));
        String typedKey = new String("" + KeyEvent.getKeyText(event.getKeyChar()));
        onKeyPressed(event,new String(""+ KeyEvent.getKeyText(event.getKeyChar()-32)));

        Frame frame = null;

        int x = 0;
        int x2 = 0;
		 if (tabKey.equals(typedKey)) {
			if (textFielddecimalT.isEnabled()){

				 if  (((what < 0) && (numberDecimal > minDecimal)) || ((what > 0) && (numberDecimal < maxDecimal))){
					 numberDecimal = numberDecimal + what;
					 textFielddecimalT.setText("" +numberDecimal);
					 textFielddecimalLC.setText("" +numberDecimal);
				     textFielddecimalBC.setText("" +numberDecimal);
                     textFielddecimalD.setText("" +numberDecimal);

                  String selectOne = null;
                  frame            = null;

                  List x3;
                  if (ReportType.equals("T")) {
                     x3 = listSelectedValT;
                  } //end if
                  else if (ReportType.equals("L")) {
                     x3 = listSelectedValLC;
                  } //end else if
                  else if (ReportType.equals("B"))
                  {
                     x3 = listSelectedValBC;
                  } //end else if
                  else {
                     x3 = listSelectedValD;
                  } //end else
                  for (int g = 0; g < x3.getItemCount(); g++) {
                     if (x3.isSelected(g)) {
                        selectOne = x3.getItem(g);
                     } //end if
                  } //end for

              CanquesVariable[] allVariables = canquesDO.getAllVariables();
		    for (int u=0;u<allVariables.length;u++){
                CanquesValue[] values = allVariables[u].getSelectedValues();
                if ((values.length > 1) && (values[0].getStatVar() == 1)){
                   for (int v=0;v<values.length;v++){
                       if ((values[v].getDescription()).equals(selectOne))
                          values[v].setSelDec(numberDecimal);
                   } //end for
                }   //end if
                 if ((values.length == 1) && (values[0].getStatVar() == 1))
                         values[0].setSelDec(numberDecimal);
           } //end for
        } //end if

      } //end if
      } //end if
     }   //end void

	void buttonHelp_MousePressed(MouseEvent event) {
		   System.out.println("in mouse pressed\n");
		   String host = getCodeBase().getHost();
		    Frame frame = null;
            	Object buttonPressed = event.getSource();
 		         // Each help button reads its own applet parameter. When that parameter is
 		         // missing, the general HelpLocation is used, and then a fixed address.
 		         if (buttonPressed == buttonHelp1){
         		    helpLocation = getParameter("HelpLocationDatabase");
         	      }
 		         else if (buttonPressed == buttonHelp2){
         		    helpLocation = getParameter("HelpLocationSelect");
         	      }
 		         else if (buttonPressed == buttonHelp3T){
         		    helpLocation = getParameter("HelpLocationReportTAB");

         	      }
 		         else if (buttonPressed == buttonHelp3B){
         		    helpLocation = getParameter("HelpLocationReportVBAR");
         	      }
 		         else if (buttonPressed == buttonHelp3L){
         		    helpLocation = getParameter("HelpLocationReportLINE");
         	      }
 		         else if (buttonPressed == buttonHelp3D){
         		    helpLocation = getParameter("HelpLocationReportDATA");
         	      }
         	      else if (buttonPressed == buttonHelp4){
         		    helpLocation = getParameter("HelpLocationExecute");

         	      }
         	      // helpLocation is a field, so a value set by an earlier press stays in place for
         	      // later presses and for the key handler.
         	      if (helpLocation == null)
         	          helpLocation = getParameter("HelpLocation");
         	      String helpUrl;
         	      if (helpLocation == null)
         	            helpUrl ="http://queries.example/Help";
         	      else
         	            helpUrl = helpLocation;

         URL url;
         try {
               url = new URL(helpUrl);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
    }

	void buttonHelp_KeyPressed(KeyEvent event){
        String tabKey   = new String("" + KeyEvent.getKeyText(KeyEvent.VK_SPACE));
        String typedKey = new String("" + KeyEvent.getKeyText(event.getKeyChar()));
       onKeyPressed(event,new String(""+ KeyEvent.getKeyText(event.getKeyChar()-32)));
       if (tabKey.equals(typedKey)) {
       String host = getCodeBase().getHost();
         Frame frame = null;
       String helpUrl;
       // This path uses whatever helpLocation the last mouse press left, or the code base host's
       // /Help.
       if (helpLocation == null)
             helpUrl = "http://"+host+"/Help";
       else
             helpUrl = helpLocation;
         URL url;
         try {
               url = new URL(helpUrl);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
      }
	}

	void labelLink_MousePressed(MouseEvent event) {
    getCodeBase();
    String link;
    URL url;
    		Frame frame                 = null;

           	link = "http://registry.example/";

              try {
                    url = new URL(link);
                    getAppletContext().showDocument(url,"_blank");
              } catch (MalformedURLException e) { }
    }

	void labelLink_KeyPressed(KeyEvent event){
        String tabKey   = new String("" + KeyEvent.getKeyText(KeyEvent.VK_SPACE));
        String typedKey = new String("" + KeyEvent.getKeyText(event.getKeyChar()));
       onKeyPressed(event,new String(""+ KeyEvent.getKeyText(event.getKeyChar()-32)));
       if (tabKey.equals(typedKey)) {
          getCodeBase();
           Frame  frame = null;
    String link;
    URL url;

           	link = "http://registry.example/";

         try {
               url = new URL(link);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
	    }
    }


	void buttonExecute_MousePressed(MouseEvent event) {
		 executeString = "";
       String host  = getCodeBase().getHost();
       Frame  frame = null;
		 String link;
		 int x = 1;
	     // Execute stays disabled after a submission; nothing in this class re-enables it.
	     buttonExecute4.enable(false);

         // The query goes to cq_submit on the host the applet was loaded from.
         link = new String(executeString + "http://" + host + "/cgi-bin/cq_submit?");
        executeString = link + "dir=" + dir ;
        executeString = executeString + "&db=" + canquesDO.getId() + "&";
        executeString = executeString + "rpt=" + canquesReport.getValue() + "&";
        // These run after rpt= is added and before dec=, so anything they add to executeString
        // lands between the two.
        variableSelections();
        reportSpecificOptions();
  	    CanquesVariable[] allVariables = canquesDO.getAllVariables();
       	String selectedOne = "";
        // With no statistical variable, dec is the one shared count. Otherwise it is a comma list
        // of each selected statistical value's getSelVar, in variable order and then value order,
        // e.g. "dec=2,3".
        if (isStatVariable == 0)
             executeString = executeString +"dec=" + (numberDecimal);
        else {
            executeString = executeString +"dec=";
            for (int varCt=0;varCt< allVariables.length;varCt++){
              	CanquesValue[]  values =  allVariables[varCt].getSelectedValues();
              	for (int valCt=0;valCt < values.length;valCt++){
	              if (values[valCt].getStatVar() == 1){
	              	  executeString = executeString + selectedOne + values[valCt].getSelVar();
	              	  selectedOne = ",";
	              	} //end if
	            } //end for values
	        } //end for var
	       } //end else
       executeString +=  "&template=";
       executeString += templateName;
       // ';' and '+' are sent as %3B and %2B, because in a form-encoded query a bare '+' is read
       // as a space.
       executeString = ReplaceString(";", "%3B");
       executeString = ReplaceString("+", "%2B");
       URL url;
         try {
               url = new URL(executeString);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
	}

	/**
	 * Space-key submission. Unlike the mouse path, it ends the query with referrer=0 and adds no
	 * template parameter.
	 */
	void buttonExecute_KeyPressed(KeyEvent event){
        String tabKey   = new String("" + KeyEvent.getKeyText(KeyEvent.VK_SPACE));
        String typedKey = new String("" + KeyEvent.getKeyText(event.getKeyChar()));
       onKeyPressed(event,new String(""+ KeyEvent.getKeyText(event.getKeyChar()-32)));

		if (tabKey.equals(typedKey)) {
		 executeString = "";
         String  link;
         String  host   = getCodeBase().getHost();
		 int     x      = 1;
	     Frame   frame  = null;
		 buttonExecute4.enable(false);
          link = new String(executeString + "http://" + host + "/cgi-bin/cq_submit?");
          executeString = link + "dir=" + dir ;
          executeString = executeString + "&db=" + canquesDO.getId() + "&";
          executeString = executeString + "rpt=" + canquesReport.getValue() + "&";

          variableSelections();
          reportSpecificOptions();
  	      CanquesVariable[] allVariables = canquesDO.getAllVariables();
       	  String selectedOne = "";
          if (isStatVariable == 0)
             executeString = executeString +"dec=" + (numberDecimal) + "&referrer=0";
         else {
	   	     executeString = executeString +"dec=";
	        for (int varCt=0;varCt< allVariables.length;varCt++){
               CanquesValue[]  values =  allVariables[varCt].getSelectedValues();
                for (int valCt=0;valCt < values.length;valCt++){
	               if (values[valCt].getStatVar() == 1){
	                  executeString = executeString + selectedOne + values[valCt].getSelVar();
	                  selectedOne = ",";
	                } //end if
	            } //end for values
	        } //end for var
	        executeString += "&referrer=0";
        } //end else

        executeString = ReplaceString(";", "%3B");
        executeString = ReplaceString("+", "%2B");
        URL url;
        try {
               url = new URL(executeString);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
       }
    }

}
