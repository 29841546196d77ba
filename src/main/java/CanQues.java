import java.applet.Applet;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

/**
* The applet class for CanQues.
*
* The applet is a card wizard. card10 picks the database and report type, card20 selects values,
* and card30 holds one define card per report type: card31 table, card32 line chart, card33
* vertical bar chart and card34 delimited data. card40 lists the specifications for retrieval. As
* a CanquesListener, it receives events from the CanquesDB it creates in init.
*
* The applet implements CanquesListener so it can be attached to canquesDB. destroy detaches it
* again.
*
* Applet that walks the user through a series of cards in a CardLayout, with panels for tables,
* line charts, bar charts and a D variant.
*
* Applet that walks the user through four cards in a CardLayout. Report type "T" is tabular, "D"
* detail, "L" line chart and "B" bar chart, and the enabling of each card's buttons depends on
* that type.
*
* Applet that steps the user through choosing variables, values and axes for a report. ReportType
* selects table ("T"), data page ("D"), vertical bar chart ("B") or line chart ("L") rules.
*
* Applet that lets a user pick variables and values from a CanquesDataObject, set report decimals
* and submit the query to the cq_submit script. Each mouse handler has a key twin that acts only
* on the space key.
*
* Applet that steps through the Canques, Select, Define and Retrieve panels. Choosing a database
* loads its variables and reports, and the selected report type decides which specification lists
* are active.
*/
public class CanQues extends Applet implements CanquesListener {

    /**
     * These helper objects start null, and no instance is created among the declarations here.
     */
    // Current database information
    private CanquesDB canquesDB = null; // points to selected database edition

    //Main Variable
    private CanquesDataObject canquesDO = null; // points to dataobject for selected year

    /**
     * Report object for the entry chosen in listReport. It is fetched by name from canquesDO and
     * marked with select and setName, and its getValue is what the Execute handlers send as the
     * rpt parameter.
     */
    private CanquesReport canquesReport = null; // points to selected report type

    /**
     * Scratch reference used only while directionButton and its key twin swap the ordinals of two
     * neighbouring values. It carries nothing from one call to the next.
     */
    private CanquesValue canquesValue = null;

    /**
     * Shared scratch pointer that many methods overwrite: DisplayAllValues, countLines, printT,
     * HelperReportSpec and the Update, Restore and arrow handlers. PrintNumberSelected reads it to
     * find the per-report maximum, so the count label reflects whichever variable was looked up
     * last. Call order therefore decides what that label shows.
     */
    private CanquesVariable canquesVariable = null; // points to selected variable

    /**
     * These strings stay null until assigned, so code reading them must allow for null.
     *
     * It starts as null. It must be set before card 3 is reached, because the card 3 key and add
     * handlers call ReportType.equals without a null check.
     */
    private String ReportType      = null; // Holds the type of report the user selected
                                           // "T", "L", or "B", or "D"
                                           // T-Table, L-Line Chart, B-Bar Chart, D-Data

    private String SelectedVariable = null;

    /**
     * The query URL being built. The Execute handlers reset it to empty and append to it in place,
     * variableSelections and HelperReportSpec add their parts, and ReplaceString reads this field
     * rather than an argument, so the field must be complete before ReplaceString is called.
     */
    private String executeString    = null;

    /**
     * The counters start at zero.
     */
    // Systems information
    private int NumberDataBase    = 0; // number of databases loaded by the applet

    /**
     * When this is zero while on panel 2, Next skips one card by advancing twice.
     *
     * Zero makes Previous on card 4 step back two cards, landing on card 2 and skipping card 3.
     *
     * Number of variables that currently have more than one selected value. The next step in the
     * value screen depends on it being above zero.
     *
     * Number of variables that currently have more than one selected value. The Next button on the
     * selection page is enabled whenever this is above zero.
     */
    private int NumberDoubleSelection    = 0; // number of variables with several selected values

    /**
     * Recounted together with NumberDoubleSelection by SelectDefaultvalue. The Restore All
     * handlers copy it back into NumberDoubleSelection, and no other code changes it.
     */
    private int NumberDoubleSelectionDef    = 0; // number of variables with several
                                                 // default values

    private int LEFTBORDER        = 520;

    /**
     * Upper bound for the decimal arrow buttons. It is reloaded from the database's decimal table
     * when a database is chosen, and from a value's own limits whenever a statistical value is
     * picked on card 3, so the bound in force is the last one loaded.
     */
    private int maxDecimal = 4; // max number of decimals for stat vaiables

    /**
     * Lower bound for the decimal arrow buttons, reloaded at the same points as maxDecimal. A step
     * of -1 is refused once numberDecimal equals it.
     */
    private int minDecimal = 1; // min number of decimals for stat vaiables

    /**
     * The default of 2 lies between minDecimal (1) and maxDecimal (4); a new default should stay
     * in that range.
     *
     * Decimal count shared by all four report types; the step buttons keep it within
     * minDecimal..maxDecimal, that is 1 to 4.
     */
    private int numberDecimal = 2; // default number of decimals for stat vaiables

    private String numberDecimalStr = null;

    private String maxDecimalStr = null;

    private String minDecimalStr = null;

    /**
     * Panel numbering starts at 1, not 0.
     *
     * Starts at 1. Only the value 2 changes how Next behaves.
     *
     * This is the card number from 1 to 4 that onKeyPressed routes on. It is not updated in the
     * Previous handlers shown here.
     */
    private int currentPannel = 1;

    /**
     * imageButtonColor starts at -1 and is set to -1 again in init. When ButtonBGColor is
     * accepted, imageButtonColor takes its value as an int. It is passed to every ImageButton.
     */
    private int imageButtonColor = -1;

    /**
     * Count shown in labelSelectNum. Handlers set it from listValue just before they call
     * PrintNumberSelected. Select All sets it to the item count before the rows are actually
     * highlighted.
     */
    private int selectedNumber = 0; // number of selection for each variable

    private String dir       = null;
    
    /**
     * Location of the .version file, which init reads once. Its text fills the second line of
     * every link panel.
     */
    private String versionAddress      = null;
    
    /**
     * URL for the next help window. The mouse Help handler sets it from a per-card parameter. The
     * space-key Help handler only reads it, so a keyboard request opens whatever the last mouse
     * request, or the HelpLocation fallback, left here.
     */
    private String helpLocation = null;

    // only for vertical bar charts :
    private int maxVBar = 0; // maximum number of vertical bars in chart

    /**
     * Both limits start at 0, so any positive count from countLines exceeds them until they are
     * assigned.
     */
    // only for line charts :
    private int maxLine = 0; // maximum number of series in line chart
    
    /**
     * Largest allowed product of the selected-value counts of the x-axis variables on the
     * line-chart card. init sets it to 60, and countLines computes the product that is compared
     * against it.
     */
    private int maxLine_X = 0; // maximum number of x point in line chart

    /**
     * Sum of getIsStatVar over the database's variables. Code tests only whether it is zero. Zero
     * means one shared decimal count is sent and listed; any other value switches the execute
     * string and the summary to one decimal count per statistical value.
     */
    private int isStatVariable = 0; // number of statistical variables in the database
    
    // end systems information

    private String templateName = null;

	// These are the individual tabs' components that need to be accessed from within the process methods
	Panel panelControl;                             
	/**
	 * Holds the four top-level cards. CardLayout.next and previous step through them in the order
	 * init adds them: card10, card20, card30, card40. The skip logic in the Next and Previous
	 * handlers depends on that order.
	 */
	Panel panelCardLayout;
	// DECLARE ON THE 1st Panel Managing zone
	Panel panelCanques; 
	Label labelCanques; 
	/**
	 * One name per CanquesDataObject reported through handleCanquesEvent, in arrival order.
	 * Selecting an entry rebuilds every other list through listDataBase_ItemStateChanged.
	 */
	List listDataBase; 
	Label labelDatabase; 
	/**
	 * Report names of the selected database. The item texts "Table", "Line Chart" and "Vertical
	 * Bar Chart" map to ReportType T, L and B; any other text maps to D.
	 */
	List listReport; 
	Label labelReport; 
	Panel panelLine1; 
	Button buttonNext1; 
	Button buttonPrevious1;
	Button buttonHelp1;
	Button buttonExecute1;
	Panel panelLine12; 
	/**
	 * Shows CanquesEvent messages and the notice that a change of report type reset some variables
	 * to their defaults. panelSelect_ComponentShown clears it when card 2 appears.
	 */
	Label labelAlarm1;
	Panel panelLink1;
	/**
	 * Two-line link labels. Both lines have the mouse and key listeners and open the same page;
	 * the second line carries the .version text.
	 */
	Label labelLink1,labelLink1b;
	Panel panelSelect;                              
	Label labelSelectDB;
	Label labelSelect;
	Label labelSelectSelect;
	/**
	 * One row per variable, "name = value, value", in the same order as listSelect2. The selected
	 * row decides which variable listValue shows and which variable Update and Restore Default
	 * change.
	 */
	List listSelect;  
	Button buttonRestoreAll;
	Label labelSelectValue;
	Label labelSelectNum;
	/**
	 * All values of the variable selected in listSelect, in getValues order. Update and its
	 * rollback path select rows here by the same index they use on getValues, so the two orders
	 * must stay the same.
	 */
	List listValue; 
	/**
	 * Commits the rows highlighted in listValue into the model. Until it is pressed, highlighting
	 * rows only changes the count label.
	 */
	Button buttonUpdate;
	Button buttonSelectAll;
	Button buttonRestoreOne;
	/**
	 * Hidden list of variable names parallel to listSelect. The handlers read the name at
	 * listSelect's selected index here instead of parsing the display text.
	 */
	List listSelect2;
	/**
	 * Hidden scratch list of value descriptions. Update rebuilds it from the chosen rows and uses
	 * each row's position in it as that value's ordinal.
	 */
	List listSelect3;
	Button buttonPrevious2;
	/**
	 * Card 2's Next. Update and Restore Default enable it, and it is disabled only while the
	 * vertical bar limit is exceeded.
	 */
	Button buttonNext2;
	Button buttonHelp2;
	Button buttonExecute2;
	Panel panelLine2; 
	Label labelNumCol; 
	Label labelNumColVal; 
	/**
	 * Status line of card 2: validation errors, the vertical bar limit, and the reminder to press
	 * Update.
	 */
	Label labelAlarm2; 
	Panel panelLine22;
	Panel panelLink2;
	Label labelLink2,labelLink2b;
	/**
	 * Nested CardLayout holding the four define cards. SelectCard_Helper shows the one for
	 * ReportType by name, so the add order below does not matter to it.
	 */
	Panel panelDefine;                             
	Panel panelDefineD;                             
	/**
	 * Variables with several selected values that are not yet in listOrderVarD.
	 * panelDefine_ComponentShown refills it each time card 3 appears.
	 */
	List listReportD; 
	/**
	 * Trimmed descriptions of the selected values of the variable last picked in listOrderVarD or
	 * listReportD, filled by ViewSelectedValue.
	 */
	List listSelectedValD;
	Label labelSelectedValD;
	Label labelReportD;
	TextField textFielddecimalD; 
	Label labelNumDecD; 
	Label labelTitleD; 
	Label labelDefineDDB; 
	Button buttonAddD; 
	Button buttonAddAllD; 
	/**
	 * Order of the delimited-data variables. HelperReportSpec writes them as the x parameter in
	 * this item order, and the var arrow buttons change that order.
	 */
	List listOrderVarD; 
	Label labelOrderVarD; 
	Button buttonXOrderVarD; 
	Button buttonHelp3D; 
	Button buttonNext3D;
	Button buttonPrevious3D;
	Button buttonExecute3D;
	Panel panelLine3D; 
	Panel panelLine23D; 
	Panel panelLink3D;
	Label labelLink3D,labelLink3Db;
	Panel panelDefineT;                        
	Label labelDefineTDB;
	Label labelDefineT;
	Label labelDefinePage;
	Label labelDefineRow;
	Label labelDefineColumn;
	Button buttonPageT;
	Button buttonRowT;
	Button buttonColumnT;
	/**
	 * Page, row and column lists of the table card. reportSpecificOptions sends rows as x, columns
	 * as y and pages as z.
	 */
	List listPageT; 
	List listRowT; 
	List listColumnT; 
	Label labelDefineReport; 
	/**
	 * Variables with several selected values that still need a page, row or column. The add
	 * handlers keep Next disabled while this list holds items, or while row and column are both
	 * empty.
	 */
	List listReportT; 
	Label labelDefineSelect; 
	/**
	 * Selected values of the variable picked in one of the table's lists. Moving entries with the
	 * arrow buttons rewrites their ordinals, and picking an entry loads that value's decimal
	 * limits when it is statistical.
	 */
	List listSelectedValT;
	Label labelNumDecT; 
	Button buttonXPageT; 
	Button buttonXRowT; 
	Button buttonXColumnT; 
	/**
	 * Shows numberDecimal. The four decimal fields are written and enabled as a group throughout
	 * this class, and the arrow handlers test only this field's enabled state.
	 */
	TextField textFielddecimalT; 
	Button buttonHelp3T; 
	Button buttonNext3T;
	Button buttonPrevious3T;
	Button buttonExecute3T;
	Panel panelLine3T; 
	Panel panelLine23T; 
	Panel panelLink3T;
	Label labelLink3T,labelLink3Tb;
	Panel panelDefineLC;
	Label labelDefineLCDB;
	Label labelDefineDB;
	Label labelXAxis;
	Label labelSeries;
	/**
	 * Moves the selected report variable to the x-axis list. The add handlers disable it as soon
	 * as the x-axis list holds a variable, and buttonX re-enables it when that list becomes empty
	 * again.
	 */
	Button buttonXAxisLC;
	Button buttonSeriesLC;
	List listXAxisLC; 
	List listSeriesLC; 
	Label labelReportLC; 
	List listReportLC; 
	Label labelSelectValLC; 
	List listSelectedValLC;
	Label labelNumDecLC; 
	Button buttonXXAxisLC; 
	Button buttonXSeriesLC; 
	TextField textFielddecimalLC; 
	Button buttonHelp3L; 
	Button buttonNext3L;
	Button buttonPrevious3L;
	Button buttonExecute3L;
	Panel panelLine3L; 
	Panel panelLine23L; 
	Panel panelLink3LC;
	/**
	 * Shows the line-chart limit messages. Each add, each remove and each display of card 3 clears
	 * it before the limits are checked again.
	 */
	Label labelLink3LC,labelLink3LCb,labelAlarm3LC;
	Panel panelDefineBC;
	Label labelDefineBCDB;
	Label labelTitleBC;
	Label labelXAxisBC;
	Label labelSeriesBC;
	Button buttonXAxisBC;
	Button buttonSeriesBC;
	/**
	 * Bar-chart x-axis list. Unlike the line chart, its add button is not disabled once it holds a
	 * variable; it depends only on whether variables remain to place.
	 */
	List listXAxisBC; 
	List listSeriesBC; 
	Label labelReportBC; 
	List listReportBC; 
	Label labelSelectedValBC; 
	List listSelectedValBC;
	Label labelNumDecBC; 
	Button buttonXXAxisBC; 
	Button buttonXSeriesBC; 
	TextField textFielddecimalBC; 
	Button buttonHelp3B; 
	Button buttonNext3B;
	Button buttonPrevious3B;
	Button buttonExecute3B;
	Panel panelLine3B; 
	Panel panelLine23B; 
	Panel panelLink3BC;
	Label labelLink3BC,labelLink3BCb;
	Panel panelRetrieve;
	Label labelRetrieve;
	/**
	 * Summary rebuilt from scratch by panelRetrieve_ComponentShown each time card 4 appears.
	 * Nothing reads it back.
	 */
	List listSpecifications;
	Label labelSpec; 
	Label labelRetrieveDB;
	Button buttonHelp4; 
	Button buttonNext4;
	Button buttonPrevious4;
	/**
	 * The Execute handlers disable it after opening a query. A click on buttonPrevious4, or the
	 * next display of card 4 through ButtonDisplay, enables it again.
	 */
	Button buttonExecute4;
	Panel panelLine4; 
	TextArea textArea3;
	Panel panelLine24; 
	Panel panelLink4;
	Label labelLink4,labelLink4b;
	/**
	 * Each arrow button is dispatched with its own instance, a "Var" or "Val" tag and "U" or "D".
	 * Buttons over the page, row, column, x-axis, series and order-variable lists use "Var".
	 * Buttons over the listSelectedVal lists use "Val".
	 *
	 * These up/down image buttons come in pairs. The pressed handler sends "U" or "D" to
	 * directionButton, and +1 or -1 to buttonDecimal_MousePressed for the decimal pairs.
	 *
	 * The image buttons come in up and down pairs for each list or decimal field. The suffix names
	 * the define panel they belong to, and each of the four panels has its own decimal pair.
	 */
	ImageButton imageButtonuppageT;
	ImageButton imageButtonupcolumnT;
	ImageButton imageButtonuprowT;
	ImageButton imageButtonupselectedT;
	ImageButton imageButtondownpageT;
	ImageButton imageButtondowncolumnT;
	ImageButton imageButtondownrowT;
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
	/**
	 * Pair that reorders listOrderVarD. Both are dispatched with the "Var" tag, so only the list
	 * order changes and no value ordinals are touched.
	 */
	ImageButton imageButtonupvarD;
	ImageButton imageButtondownvarD;

    /**
     * Builds every card with fixed pixel bounds, then reads the applet parameters, adds the image
     * buttons, wires one shared listener object per event kind and shows card10. It ends by
     * creating the CanquesDB, whose events fill listDataBase, and enables Next only if a database
     * has been selected by then.
     */
    public void init()
    {
        // With a null layout every component must get explicit bounds. The whole UI is laid out in
        // the 520 by 400 area that LEFTBORDER also assumes.
        setLayout(null);
        setSize(520, 400);
        setFont(new Font("Dialog", Font.PLAIN, 12));
        // Color(int) takes a packed RGB value and uses only its low 24 bits. That is also why the
        // negative constants used for the title bars produce opaque colours.
        setBackground(new Color(12632256));
        {
            panelControl = new Panel();
            panelControl.setLayout(null);
            panelControl.setBounds(0, 0, 520, 400);
            panelControl.setBackground(new Color(12632256));
            add(panelControl);
            {
                panelCardLayout = new Panel();
                // CardLayout(0, 0) leaves no gaps, so each card fills the panel exactly.
                panelCardLayout.setLayout(new CardLayout(0, 0));
                panelCardLayout.setBounds(0, 0, 520, 400);
                panelControl.add(panelCardLayout);
                {
                    panelCanques = new Panel();
                    panelCanques.setLayout(null);
                    // Cards start hidden, and the CardLayout decides which one is visible. Each
                    // time a card is shown a componentShown event is raised, and SymComponent
                    // turns it into that card's setup handler.
                    panelCanques.setVisible(false);
                    panelCanques.setBounds(0, 0, 520, 400);
                    panelCanques.setBackground(new Color(12632256));
                    // card10 is added first, so it starts the next/previous sequence. init also
                    // shows it by name once every listener is attached.
                    panelCardLayout.add("card10", panelCanques);
                    {
                        labelCanques = new Label("Select Database and Report Type", Label.CENTER);
                        labelCanques.setBounds(0, 0, 520, 25);
                        labelCanques.setFont(new Font("Dialog", Font.BOLD, 16));
                        labelCanques.setForeground(new Color(16777215));
                        labelCanques.setBackground(new Color(-16777088));
                        panelCanques.add(labelCanques);
                    }
                    {
                        // With a null layout, the row count given to List affects only its
                        // preferred size; the bounds below decide what is shown.
                        listDataBase = new List(4);
                        panelCanques.add(listDataBase);
                        listDataBase.setBounds(10, 50, 500, 145);
                        listDataBase.setBackground(new Color(16777215));
                    }
                    {
                        labelDatabase = new Label("Database");
                        labelDatabase.setBounds(10, 30, 100, 20);
                        labelDatabase.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelCanques.add(labelDatabase);
                    }
                    {
                        listReport = new List(4);
                        panelCanques.add(listReport);
                        listReport.setBounds(10, 235, 280, 84);
                        listReport.setBackground(new Color(16777215));
                    }
                    {
                        labelReport = new Label("Report Type");
                        labelReport.setBounds(10, 215, 100, 20);
                        labelReport.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelCanques.add(labelReport);
                    }
                    {
                        panelLine1 = new Panel();
                        panelLine1.setLayout(null);
                        panelLine1.setBounds(0, 356, 520, 2);
                        panelLine1.setBackground(new Color(0));
                        panelCanques.add(panelLine1);
                    }
                    {
                        // Every bottom-row button starts at x = 0. ButtonDisplay moves them into
                        // right-aligned slots whenever their card is shown, and init places this
                        // card's two visible buttons directly.
                        buttonNext1 = new Button();
                        buttonNext1.setLabel("Next >>");
                        buttonNext1.setBounds(0, 366, 100, 25);
                        buttonNext1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonNext1.setBackground(new Color(12632256));
                        panelCanques.add(buttonNext1);
                        // Next stays disabled until a database is selected, either by
                        // handleCanquesEvent for the first database or by the user.
                        buttonNext1.setEnabled(false);
                    }
                    {
                        buttonPrevious1 = new Button();
                        buttonPrevious1.setLabel("<< Previous");
                        // Card 1 has no Previous and no Execute. Both are hidden, and
                        // ButtonDisplay changes only their enabled state and bounds, never their
                        // visibility.
                        buttonPrevious1.setVisible(false);
                        buttonPrevious1.setBounds(0, 366, 100, 25);
                        buttonPrevious1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonPrevious1.setBackground(new Color(12632256));
                        panelCanques.add(buttonPrevious1);
                    }
                    {
                        buttonHelp1 = new Button();
                        buttonHelp1.setLabel("Help");
                        buttonHelp1.setBounds(0, 366, 100, 25);
                        buttonHelp1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonHelp1.setBackground(new Color(12632256));
                        panelCanques.add(buttonHelp1);
                    }
                    {
                        buttonExecute1 = new Button();
                        buttonExecute1.setLabel("Execute");
                        buttonExecute1.setVisible(false);
                        buttonExecute1.setBounds(0, 366, 100, 25);
                        buttonExecute1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonExecute1.setBackground(new Color(12632256));
                        panelCanques.add(buttonExecute1);
                    }
                    {
                        panelLine12 = new Panel();
                        panelLine12.setLayout(null);
                        panelLine12.setBounds(0, 331, 520, 2);
                        panelLine12.setBackground(new Color(0));
                        panelCanques.add(panelLine12);
                    }
                    {
                        // The initial text is replaced by the first CanquesEvent message or
                        // report-change notice.
                        labelAlarm1 = new Label("text");
                        labelAlarm1.setBounds(10, 333, 500, 25);
                        labelAlarm1.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelCanques.add(labelAlarm1);
                    }
                    {
                        panelLink1 = new Panel();
                        panelLink1.setLayout(null);
                        panelLink1.setBounds(10, 370, 140, 25);
                        panelLink1.setFont(new Font("Dialog", Font.BOLD, 10));
                        panelLink1.setBackground(new Color(12632256));
                        panelCanques.add(panelLink1);
                        // The hand cursor marks the panel as a link. Clicks are handled on the two
                        // labels inside it, which carry the mouse and key listeners; the panel
                        // itself has none.
                        panelLink1.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        {
                            labelLink1 = new Label("Software provided by SEER");
                            labelLink1.setBounds(0, 0, 140, 13);
                            labelLink1.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink1.add(labelLink1);
                        }
                        {
                            // init fills it with the trimmed contents of the .version file. It
                            // stays empty when that read fails.
                            labelLink1b = new Label("");
                            labelLink1b.setBounds(0, 13, 140, 13);
                            labelLink1b.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink1.add(labelLink1b);
                        }
                    }
                }
                {
                    panelSelect = new Panel();
                    panelSelect.setLayout(null);
                    panelSelect.setVisible(false);
                    panelSelect.setBounds(0, 0, 520, 400);
                    panelSelect.setBackground(new Color(12632256));
                    // card20, the value-selection card. SymComponent calls
                    // panelSelect_ComponentShown when it appears.
                    panelCardLayout.add("card20", panelSelect);
                    {
                        labelSelectDB = new Label("", Label.CENTER);
                        labelSelectDB.setBounds(0, 25, 520, 25);
                        labelSelectDB.setFont(new Font("Dialog", Font.BOLD, 14));
                        panelSelect.add(labelSelectDB);
                    }
                    {
                        labelSelect = new Label("Select Cancer Statistics", Label.CENTER);
                        labelSelect.setBounds(0, 0, 520, 25);
                        labelSelect.setFont(new Font("Dialog", Font.BOLD, 16));
                        labelSelect.setForeground(new Color(16777215));
                        labelSelect.setBackground(new Color(-16777088));
                        panelSelect.add(labelSelect);
                    }
                    {
                        labelSelectSelect = new Label("Selection(s)");
                        labelSelectSelect.setBounds(10, 50, 100, 20);
                        labelSelectSelect.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelSelect.add(labelSelectSelect);
                    }
                    {
                        listSelect = new List(4);
                        panelSelect.add(listSelect);
                        listSelect.setBounds(10, 70, 500, 120);
                        listSelect.setBackground(new Color(16777215));
                    }
                    {
                        buttonRestoreAll = new Button();
                        buttonRestoreAll.setLabel("Restore Defaults");
                        buttonRestoreAll.setBounds(410, 205, 100, 25);
                        buttonRestoreAll.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonRestoreAll.setBackground(new Color(12632256));
                        panelSelect.add(buttonRestoreAll);
                    }
                    {
                        labelSelectValue = new Label("Value(s)");
                        labelSelectValue.setBounds(10, 210, 100, 20);
                        labelSelectValue.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelSelect.add(labelSelectValue);
                    }
                    {
                        // PrintNumberSelected overwrites this with the count, the total and, where
                        // the report type defines one, the variable's maximum.
                        labelSelectNum = new Label("(0 Selected) ", Label.RIGHT);
                        labelSelectNum.setBounds(110, 210, 185, 20);
                        labelSelectNum.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelSelectNum);
                    }
                    {
                        // Created single-select and then switched to multiple mode, so several
                        // values can be highlighted. They reach the model only when Update is
                        // pressed.
                        listValue = new List(4, false);
                        listValue.setMultipleMode(true);
                        panelSelect.add(listValue);
                        listValue.setBounds(10, 235, 280, 84);
                        listValue.setBackground(new Color(16777215));
                    }
                    {
                        buttonUpdate = new Button();
                        buttonUpdate.setLabel("Update");
                        buttonUpdate.setBounds(300, 235, 100, 25);
                        buttonUpdate.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonUpdate.setBackground(new Color(12632256));
                        panelSelect.add(buttonUpdate);
                    }
                    {
                        buttonSelectAll = new Button();
                        buttonSelectAll.setLabel("Select All");
                        buttonSelectAll.setBounds(300, 265, 100, 25);
                        buttonSelectAll.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonSelectAll.setBackground(new Color(12632256));
                        panelSelect.add(buttonSelectAll);
                    }
                    {
                        buttonRestoreOne = new Button();
                        buttonRestoreOne.setLabel("Restore Default");
                        buttonRestoreOne.setBounds(300, 295, 100, 25);
                        buttonRestoreOne.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonRestoreOne.setBackground(new Color(12632256));
                        panelSelect.add(buttonRestoreOne);
                    }
                    {
                        listSelect2 = new List(4);
                        listSelect2.setVisible(false);
                        panelSelect.add(listSelect2);
                        listSelect2.setBounds(0, 0, 100, 40);
                    }
                    {
                        listSelect3 = new List(4);
                        listSelect3.setVisible(false);
                        panelSelect.add(listSelect3);
                        listSelect3.setBounds(410, 20, 100, 200);
                    }
                    {
                        buttonPrevious2 = new Button();
                        buttonPrevious2.setLabel("<< Previous");
                        buttonPrevious2.setBounds(0, 366, 100, 25);
                        buttonPrevious2.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonPrevious2.setBackground(new Color(12632256));
                        panelSelect.add(buttonPrevious2);
                    }
                    {
                        buttonNext2 = new Button();
                        buttonNext2.setLabel("Next >>");
                        buttonNext2.setBounds(0, 366, 100, 25);
                        buttonNext2.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonNext2.setBackground(new Color(12632256));
                        panelSelect.add(buttonNext2);
                    }
                    {
                        buttonHelp2 = new Button();
                        buttonHelp2.setLabel("Help");
                        buttonHelp2.setBounds(0, 366, 100, 25);
                        buttonHelp2.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonHelp2.setBackground(new Color(12632256));
                        panelSelect.add(buttonHelp2);
                    }
                    {
                        buttonExecute2 = new Button();
                        buttonExecute2.setLabel("Execute");
                        buttonExecute2.setVisible(false);
                        buttonExecute2.setBounds(0, 366, 100, 25);
                        buttonExecute2.setFont(new Font("Dialog", Font.BOLD, 14));
                        buttonExecute2.setBackground(new Color(12632256));
                        panelSelect.add(buttonExecute2);
                    }
                    {
                        panelLine2 = new Panel();
                        panelLine2.setLayout(null);
                        panelLine2.setBounds(0, 356, 520, 2);
                        panelLine2.setBackground(new Color(0));
                        panelSelect.add(panelLine2);
                    }
                    {
                        labelNumCol = new Label("# Columns", Label.CENTER);
                        labelNumCol.setVisible(false);
                        labelNumCol.setBounds(410, 255, 100, 40);
                        labelNumCol.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelNumCol);
                    }
                    {
                        labelNumColVal = new Label("0   (<34 OK)", Label.CENTER);
                        labelNumColVal.setVisible(false);
                        labelNumColVal.setBounds(410, 280, 100, 40);
                        labelNumColVal.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelNumColVal);
                    }
                    {
                        labelAlarm2 = new Label("");
                        labelAlarm2.setBounds(10, 333, 500, 25);
                        labelAlarm2.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelAlarm2);
                    }
                    {
                        panelLine22 = new Panel();
                        panelLine22.setLayout(null);
                        panelLine22.setBounds(0, 331, 520, 2);
                        panelLine22.setBackground(new Color(0));
                        panelSelect.add(panelLine22);
                    }
                    {
                        panelLink2 = new Panel();
                        panelLink2.setLayout(null);
                        panelLink2.setBounds(10, 370, 140, 25);
                        panelLink2.setBackground(new Color(12632256));
                        panelSelect.add(panelLink2);
                        panelLink2.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        {
                            labelLink2 = new Label("Software provided by SEER");
                            labelLink2.setBounds(0, 0, 140, 13);
                            labelLink2.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink2.add(labelLink2);
                        }
                        {
                            labelLink2b = new Label("");
                            labelLink2b.setBounds(0, 13, 140, 13);
                            labelLink2b.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink2.add(labelLink2b);
                        }
                    }
                }
                {
                    panelDefine = new Panel();
                    panelDefine.setLayout(new CardLayout(0, 0));
                    panelDefine.setVisible(false);
                    panelDefine.setBounds(0, 0, 520, 400);
                    // card30 holds the nested define cards. Only this outer panel has a component
                    // listener, so one handler prepares whichever sub-card is showing.
                    panelCardLayout.add("card30", panelDefine);
                    {
                        panelDefineD = new Panel();
                        panelDefineD.setLayout(null);
                        panelDefineD.setVisible(false);
                        panelDefineD.setBounds(0, 0, 520, 400);
                        panelDefine.add("card34", panelDefineD);
                        {
                            listReportD = new List(4);
                            panelDefineD.add(listReportD);
                            listReportD.setBounds(10, 200, 175, 90);
                            listReportD.setFont(new Font("Dialog", Font.PLAIN, 12));
                        }
                        {
                            listSelectedValD = new List(4);
                            panelDefineD.add(listSelectedValD);
                            listSelectedValD.setBounds(250, 200, 240, 90);
                        }
                        {
                            labelSelectedValD = new Label("Selected Values");
                            labelSelectedValD.setBounds(250, 180, 150, 20);
                            labelSelectedValD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelSelectedValD);
                        }
                        {
                            labelReportD = new Label("Report Variables");
                            labelReportD.setBounds(10, 180, 150, 20);
                            labelReportD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelReportD);
                        }
                        {
                            // "2" matches the default numberDecimal. The field is overwritten from
                            // the database's decimal table once a database loads.
                            textFielddecimalD = new TextField();
                            textFielddecimalD.setText("2");
                            textFielddecimalD.setBounds(465, 300, 25, 25);
                            textFielddecimalD.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalD.setBackground(new Color(16777215));
                            panelDefineD.add(textFielddecimalD);
                        }
                        {
                            labelNumDecD = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecD.setBounds(280, 300, 180, 20);
                            labelNumDecD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelNumDecD);
                        }
                        {
                            labelTitleD = new Label("Define Cancer Statistics Report - Delimited Data", Label.CENTER);
                            labelTitleD.setBounds(0, 0, 520, 25);
                            labelTitleD.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelTitleD.setForeground(new Color(16777215));
                            labelTitleD.setBackground(new Color(-16777088));
                            panelDefineD.add(labelTitleD);
                        }
                        {
                            labelDefineDDB = new Label("", Label.CENTER);
                            labelDefineDDB.setBounds(0, 25, 520, 25);
                            labelDefineDDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineD.add(labelDefineDDB);
                        }
                        {
                            // Add moves the selected report variable to the order list, and Add
                            // All moves every remaining one. Both are disabled once the report
                            // list is empty.
                            buttonAddD = new Button();
                            buttonAddD.setLabel("Add");
                            buttonAddD.setBounds(10, 295, 55, 25);
                            buttonAddD.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonAddD.setBackground(new Color(12632256));
                            panelDefineD.add(buttonAddD);
                        }
                        {
                            buttonAddAllD = new Button();
                            buttonAddAllD.setLabel("Add All");
                            buttonAddAllD.setBounds(70, 295, 55, 25);
                            buttonAddAllD.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonAddAllD.setBackground(new Color(12632256));
                            panelDefineD.add(buttonAddAllD);
                        }
                        {
                            listOrderVarD = new List(4);
                            panelDefineD.add(listOrderVarD);
                            listOrderVarD.setBounds(10, 70, 175, 90);
                        }
                        {
                            labelOrderVarD = new Label("Order");
                            labelOrderVarD.setBounds(10, 50, 160, 20);
                            labelOrderVarD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelOrderVarD);
                        }
                        {
                            buttonXOrderVarD = new Button();
                            buttonXOrderVarD.setLabel("X");
                            // x = 187 puts the X just right of listOrderVarD, which ends at 10 +
                            // 175 = 185. y = 144 aligns it with the list's bottom, since 70 + 90 -
                            // 16 = 144.
                            buttonXOrderVarD.setBounds(187, 144, 16, 16);
                            buttonXOrderVarD.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXOrderVarD.setBackground(new Color(12632256));
                            panelDefineD.add(buttonXOrderVarD);
                        }
                        {
                            buttonHelp3D = new Button();
                            buttonHelp3D.setLabel("Help");
                            buttonHelp3D.setBounds(0, 366, 100, 25);
                            buttonHelp3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonHelp3D);
                        }
                        {
                            buttonNext3D = new Button();
                            buttonNext3D.setLabel("Next >>");
                            buttonNext3D.setBounds(0, 366, 100, 25);
                            buttonNext3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonNext3D);
                        }
                        {
                            buttonPrevious3D = new Button();
                            buttonPrevious3D.setLabel("<< Previous");
                            buttonPrevious3D.setBounds(0, 366, 100, 25);
                            buttonPrevious3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonPrevious3D);
                        }
                        {
                            buttonExecute3D = new Button();
                            buttonExecute3D.setLabel("Execute");
                            buttonExecute3D.setVisible(false);
                            buttonExecute3D.setBounds(0, 366, 100, 25);
                            buttonExecute3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonExecute3D);
                        }
                        {
                            panelLine3D = new Panel();
                            panelLine3D.setLayout(null);
                            panelLine3D.setBounds(0, 356, 520, 2);
                            panelLine3D.setBackground(new Color(0));
                            panelDefineD.add(panelLine3D);
                        }
                        {
                            panelLine23D = new Panel();
                            panelLine23D.setLayout(null);
                            panelLine23D.setBounds(0, 331, 520, 2);
                            panelDefineD.add(panelLine23D);
                        }
                        {
                            panelLink3D = new Panel();
                            panelLink3D.setLayout(null);
                            panelLink3D.setBounds(10, 370, 140, 25);
                            panelLink3D.setBackground(new Color(12632256));
                            panelDefineD.add(panelLink3D);
                            panelLink3D.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3D = new Label("Software provided by SEER");
                                labelLink3D.setBounds(0, 0, 140, 13);
                                labelLink3D.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3D.add(labelLink3D);
                            }
                            {
                                labelLink3Db = new Label("");
                                labelLink3Db.setBounds(0, 13, 140, 13);
                                labelLink3Db.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3D.add(labelLink3Db);
                            }
                        }
                    }
                    {
                        panelDefineT = new Panel();
                        panelDefineT.setLayout(null);
                        panelDefineT.setVisible(false);
                        panelDefineT.setBounds(0, 0, 520, 400);
                        panelDefineT.setBackground(new Color(12632256));
                        panelDefine.add("card31", panelDefineT);
                        {
                            labelDefineTDB = new Label("", Label.CENTER);
                            labelDefineTDB.setBounds(0, 25, 520, 25);
                            labelDefineTDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineT.add(labelDefineTDB);
                        }
                        {
                            labelDefineT = new Label("Define Cancer Statistics Report - Table", Label.CENTER);
                            labelDefineT.setBounds(0, 0, 520, 25);
                            labelDefineT.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelDefineT.setForeground(new Color(16777215));
                            labelDefineT.setBackground(new Color(-16777088));
                            panelDefineT.add(labelDefineT);
                        }
                        {
                            labelDefinePage = new Label("Page");
                            labelDefinePage.setBounds(10, 50, 120, 20);
                            labelDefinePage.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefinePage);
                        }
                        {
                            labelDefineRow = new Label("Row");
                            labelDefineRow.setBounds(190, 50, 120, 20);
                            labelDefineRow.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefineRow);
                        }
                        {
                            labelDefineColumn = new Label("Column");
                            labelDefineColumn.setBounds(370, 50, 120, 20);
                            labelDefineColumn.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefineColumn);
                        }
                        {
                            // Page, Row and Column each move the selected report variable into
                            // their list. Which of the three is enabled is recomputed after every
                            // move.
                            buttonPageT = new Button();
                            buttonPageT.setLabel("Page");
                            buttonPageT.setBounds(10, 295, 55, 25);
                            buttonPageT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPageT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonPageT);
                        }
                        {
                            buttonRowT = new Button();
                            buttonRowT.setLabel("Row");
                            buttonRowT.setBounds(70, 295, 55, 25);
                            buttonRowT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonRowT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonRowT);
                        }
                        {
                            buttonColumnT = new Button();
                            buttonColumnT.setLabel("Column");
                            buttonColumnT.setBounds(130, 295, 55, 25);
                            buttonColumnT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonColumnT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonColumnT);
                        }
                        {
                            listPageT = new List(4);
                            panelDefineT.add(listPageT);
                            listPageT.setBounds(10, 70, 120, 90);
                            listPageT.setBackground(new Color(16777215));
                        }
                        {
                            listRowT = new List(4);
                            panelDefineT.add(listRowT);
                            listRowT.setBounds(190, 70, 120, 90);
                            listRowT.setBackground(new Color(16777215));
                        }
                        {
                            listColumnT = new List(4);
                            panelDefineT.add(listColumnT);
                            listColumnT.setBounds(370, 70, 120, 90);
                            listColumnT.setBackground(new Color(16777215));
                        }
                        {
                            labelDefineReport = new Label("Report Variables");
                            labelDefineReport.setBounds(10, 180, 150, 20);
                            labelDefineReport.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefineReport);
                        }
                        {
                            listReportT = new List(4);
                            panelDefineT.add(listReportT);
                            listReportT.setBounds(10, 200, 175, 90);
                            listReportT.setBackground(new Color(16777215));
                        }
                        {
                            labelDefineSelect = new Label("Selected Values");
                            labelDefineSelect.setBounds(250, 180, 150, 20);
                            labelDefineSelect.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineT.add(labelDefineSelect);
                        }
                        {
                            // Single-select, so directionButton moves one value at a time, and
                            // listSelectedValue_ItemStateChanged finds at most one highlighted
                            // entry.
                            listSelectedValT = new List(4, false);
                            panelDefineT.add(listSelectedValT);
                            listSelectedValT.setBounds(250, 200, 240, 90);
                            listSelectedValT.setBackground(new Color(16777215));
                        }
                        {
                            labelNumDecT = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecT.setBounds(280, 300, 180, 20);
                            labelNumDecT.setFont(new Font("Dialog", Font.BOLD, 15));
                            labelNumDecT.setForeground(new Color(0));
                            labelNumDecT.setBackground(new Color(12632256));
                            panelDefineT.add(labelNumDecT);
                        }
                        {
                            buttonXPageT = new Button();
                            buttonXPageT.setLabel("X");
                            // Each X button sits at its list's bottom-right corner: list x + width
                            // + 2, and y = 70 + 90 - 16 = 144. For listPageT that gives 10 + 120 +
                            // 2 = 132.
                            buttonXPageT.setBounds(132, 144, 16, 16);
                            buttonXPageT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXPageT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonXPageT);
                        }
                        {
                            buttonXRowT = new Button();
                            buttonXRowT.setLabel("X");
                            buttonXRowT.setBounds(312, 144, 16, 16);
                            buttonXRowT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXRowT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonXRowT);
                        }
                        {
                            buttonXColumnT = new Button();
                            buttonXColumnT.setLabel("X");
                            buttonXColumnT.setBounds(492, 144, 16, 16);
                            buttonXColumnT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXColumnT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonXColumnT);
                        }
                        {
                            textFielddecimalT = new TextField();
                            textFielddecimalT.setText("2");
                            textFielddecimalT.setBounds(465, 300, 25, 25);
                            textFielddecimalT.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalT.setBackground(new Color(16777215));
                            panelDefineT.add(textFielddecimalT);
                        }
                        {
                            buttonHelp3T = new Button();
                            buttonHelp3T.setLabel("Help");
                            buttonHelp3T.setBounds(0, 366, 100, 25);
                            buttonHelp3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonHelp3T);
                        }
                        {
                            buttonNext3T = new Button();
                            buttonNext3T.setLabel("Next >>");
                            buttonNext3T.setBounds(0, 366, 100, 25);
                            buttonNext3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonNext3T);
                        }
                        {
                            buttonPrevious3T = new Button();
                            buttonPrevious3T.setLabel("<< Previous");
                            buttonPrevious3T.setBounds(0, 366, 100, 25);
                            buttonPrevious3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonPrevious3T);
                        }
                        {
                            buttonExecute3T = new Button();
                            buttonExecute3T.setLabel("Execute");
                            buttonExecute3T.setVisible(false);
                            buttonExecute3T.setBounds(0, 366, 100, 25);
                            buttonExecute3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonExecute3T);
                        }
                        {
                            panelLine3T = new Panel();
                            panelLine3T.setLayout(null);
                            panelLine3T.setBounds(0, 356, 520, 2);
                            panelLine3T.setBackground(new Color(0));
                            panelDefineT.add(panelLine3T);
                        }
                        {
                            panelLine23T = new Panel();
                            panelLine23T.setLayout(null);
                            panelLine23T.setBounds(0, 331, 520, 2);
                            panelDefineT.add(panelLine23T);
                        }
                        {
                            panelLink3T = new Panel();
                            panelLink3T.setLayout(null);
                            panelLink3T.setBounds(10, 370, 140, 25);
                            // The link panels differ in default background, white here and grey on
                            // most other cards. All seven are listed in backgroundComponents, so a
                            // valid BGColor gives them one colour.
                            panelLink3T.setBackground(new Color(16777215));
                            panelDefineT.add(panelLink3T);
                            panelLink3T.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3T = new Label("Software provided by SEER");
                                labelLink3T.setBounds(0, 0, 140, 13);
                                labelLink3T.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3T.add(labelLink3T);
                            }
                            {
                                labelLink3Tb = new Label("");
                                labelLink3Tb.setBounds(0, 13, 140, 13);
                                labelLink3Tb.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3T.add(labelLink3Tb);
                            }
                        }
                    }
                    {
                        panelDefineLC = new Panel();
                        panelDefineLC.setLayout(null);
                        panelDefineLC.setVisible(false);
                        panelDefineLC.setBounds(0, 0, 520, 400);
                        panelDefineLC.setBackground(new Color(12632256));
                        panelDefine.add("card32", panelDefineLC);
                        {
                            labelDefineLCDB = new Label("", Label.CENTER);
                            labelDefineLCDB.setBounds(0, 25, 520, 25);
                            labelDefineLCDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineLC.add(labelDefineLCDB);
                        }
                        {
                            labelDefineDB = new Label("Define Cancer Statistics Report - Line Chart", Label.CENTER);
                            labelDefineDB.setBounds(0, 0, 520, 25);
                            labelDefineDB.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelDefineDB.setForeground(new Color(16777215));
                            labelDefineDB.setBackground(new Color(-16777088));
                            panelDefineLC.add(labelDefineDB);
                        }
                        {
                            labelXAxis = new Label("X-Axis");
                            labelXAxis.setBounds(10, 50, 120, 20);
                            labelXAxis.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelXAxis);
                        }
                        {
                            labelSeries = new Label("Series");
                            labelSeries.setBounds(190, 50, 120, 20);
                            labelSeries.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelSeries);
                        }
                        {
                            buttonXAxisLC = new Button();
                            buttonXAxisLC.setLabel("X-Axis");
                            buttonXAxisLC.setBounds(10, 295, 55, 25);
                            buttonXAxisLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXAxisLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonXAxisLC);
                        }
                        {
                            buttonSeriesLC = new Button();
                            buttonSeriesLC.setLabel("Series");
                            buttonSeriesLC.setBounds(70, 295, 55, 25);
                            buttonSeriesLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonSeriesLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonSeriesLC);
                        }
                        {
                            listXAxisLC = new List(4);
                            panelDefineLC.add(listXAxisLC);
                            listXAxisLC.setBounds(10, 70, 120, 90);
                            listXAxisLC.setBackground(new Color(16777215));
                        }
                        {
                            listSeriesLC = new List(4);
                            panelDefineLC.add(listSeriesLC);
                            listSeriesLC.setBounds(190, 70, 120, 90);
                            listSeriesLC.setBackground(new Color(16777215));
                        }
                        {
                            labelReportLC = new Label("Report Variables");
                            labelReportLC.setBounds(10, 180, 150, 20);
                            labelReportLC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelReportLC);
                        }
                        {
                            listReportLC = new List(4);
                            panelDefineLC.add(listReportLC);
                            listReportLC.setBounds(10, 200, 175, 90);
                            listReportLC.setBackground(new Color(16777215));
                        }
                        {
                            labelSelectValLC = new Label("Selected Values");
                            labelSelectValLC.setBounds(250, 180, 150, 20);
                            labelSelectValLC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelSelectValLC);
                        }
                        {
                            listSelectedValLC = new List(4, false);
                            panelDefineLC.add(listSelectedValLC);
                            listSelectedValLC.setBounds(250, 200, 240, 90);
                            listSelectedValLC.setBackground(new Color(16777215));
                        }
                        {
                            labelNumDecLC = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecLC.setBounds(280, 300, 180, 20);
                            labelNumDecLC.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelNumDecLC.setForeground(new Color(0));
                            labelNumDecLC.setBackground(new Color(12632256));
                            panelDefineLC.add(labelNumDecLC);
                        }
                        {
                            buttonXXAxisLC = new Button();
                            buttonXXAxisLC.setLabel("X");
                            buttonXXAxisLC.setBounds(132, 144, 16, 16);
                            buttonXXAxisLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXXAxisLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonXXAxisLC);
                        }
                        {
                            buttonXSeriesLC = new Button();
                            buttonXSeriesLC.setLabel("X");
                            buttonXSeriesLC.setBounds(312, 144, 16, 16);
                            buttonXSeriesLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXSeriesLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonXSeriesLC);
                        }
                        {
                            textFielddecimalLC = new TextField();
                            textFielddecimalLC.setText("2");
                            textFielddecimalLC.setBounds(465, 300, 25, 25);
                            textFielddecimalLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalLC.setBackground(new Color(16777215));
                            panelDefineLC.add(textFielddecimalLC);
                        }
                        {
                            buttonHelp3L = new Button();
                            buttonHelp3L.setLabel("Help");
                            buttonHelp3L.setBounds(0, 366, 100, 25);
                            buttonHelp3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonHelp3L);
                        }
                        {
                            buttonNext3L = new Button();
                            buttonNext3L.setLabel("Next >>");
                            buttonNext3L.setBounds(0, 366, 100, 25);
                            buttonNext3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonNext3L);
                        }
                        {
                            buttonPrevious3L = new Button();
                            buttonPrevious3L.setLabel("<< Previous");
                            buttonPrevious3L.setBounds(0, 366, 100, 25);
                            buttonPrevious3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonPrevious3L);
                        }
                        {
                            buttonExecute3L = new Button();
                            buttonExecute3L.setLabel("Execute");
                            buttonExecute3L.setVisible(false);
                            buttonExecute3L.setBounds(0, 366, 100, 25);
                            buttonExecute3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonExecute3L);
                        }
                        {
                            panelLine3L = new Panel();
                            panelLine3L.setLayout(null);
                            panelLine3L.setBounds(0, 356, 520, 2);
                            panelLine3L.setBackground(new Color(0));
                            panelDefineLC.add(panelLine3L);
                        }
                        {
                            panelLine23L = new Panel();
                            panelLine23L.setLayout(null);
                            panelLine23L.setBounds(0, 331, 520, 2);
                            panelDefineLC.add(panelLine23L);
                        }
                        {
                            panelLink3LC = new Panel();
                            panelLink3LC.setLayout(null);
                            panelLink3LC.setBounds(10, 370, 140, 25);
                            panelLink3LC.setBackground(new Color(12632256));
                            panelDefineLC.add(panelLink3LC);
                            panelLink3LC.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3LC = new Label("Software provided by SEER");
                                labelLink3LC.setBounds(0, 0, 140, 13);
                                labelLink3LC.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3LC.add(labelLink3LC);
                            }
                            {
                                labelLink3LCb = new Label("");
                                labelLink3LCb.setBounds(0, 13, 140, 13);
                                labelLink3LCb.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3LC.add(labelLink3LCb);
                            }
                        }
                        {
                            // Only the line-chart card has this alarm. The vertical bar limit is
                            // reported on card 2 through labelAlarm2 instead.
                            labelAlarm3LC = new Label("");
                            labelAlarm3LC.setBounds(10, 333, 500, 25);
                            labelAlarm3LC.setFont(new Font("Dialog", Font.BOLD, 12));
                            labelAlarm3LC.setForeground(new Color(0));
                            panelDefineLC.add(labelAlarm3LC);
                        }
                    }
                    {
                        panelDefineBC = new Panel();
                        panelDefineBC.setLayout(null);
                        panelDefineBC.setVisible(false);
                        panelDefineBC.setBounds(0, 0, 520, 400);
                        panelDefineBC.setBackground(new Color(12632256));
                        panelDefine.add("card33", panelDefineBC);
                        {
                            // Starts with the card title, but SetAllTitleBars replaces it with the
                            // database name, as it does for the other second-line labels.
                            labelDefineBCDB = new Label("Define Cancer Statistics Report - Vertical Bar Chart", Label.CENTER);
                            labelDefineBCDB.setBounds(0, 25, 520, 25);
                            labelDefineBCDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineBC.add(labelDefineBCDB);
                        }
                        {
                            labelTitleBC = new Label("Define Cancer Statistics Report - Vertical Bar Chart", Label.CENTER);
                            labelTitleBC.setBounds(0, 0, 520, 25);
                            labelTitleBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelTitleBC.setForeground(new Color(16777215));
                            labelTitleBC.setBackground(new Color(-16777088));
                            panelDefineBC.add(labelTitleBC);
                        }
                        {
                            labelXAxisBC = new Label("X-Axis");
                            labelXAxisBC.setBounds(10, 50, 120, 20);
                            labelXAxisBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelXAxisBC);
                        }
                        {
                            labelSeriesBC = new Label("Series");
                            labelSeriesBC.setBounds(190, 50, 120, 20);
                            labelSeriesBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelSeriesBC);
                        }
                        {
                            buttonXAxisBC = new Button();
                            buttonXAxisBC.setLabel("X-Axis");
                            buttonXAxisBC.setBounds(10, 295, 55, 25);
                            buttonXAxisBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXAxisBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonXAxisBC);
                        }
                        {
                            buttonSeriesBC = new Button();
                            buttonSeriesBC.setLabel("Series");
                            buttonSeriesBC.setBounds(70, 295, 55, 25);
                            buttonSeriesBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonSeriesBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonSeriesBC);
                        }
                        {
                            listXAxisBC = new List(4);
                            panelDefineBC.add(listXAxisBC);
                            listXAxisBC.setBounds(10, 70, 120, 90);
                            listXAxisBC.setBackground(new Color(16777215));
                        }
                        {
                            listSeriesBC = new List(4);
                            panelDefineBC.add(listSeriesBC);
                            listSeriesBC.setBounds(190, 70, 120, 90);
                            listSeriesBC.setBackground(new Color(16777215));
                        }
                        {
                            labelReportBC = new Label("Report Variables");
                            labelReportBC.setBounds(10, 180, 150, 20);
                            labelReportBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelReportBC);
                        }
                        {
                            listReportBC = new List(4);
                            panelDefineBC.add(listReportBC);
                            listReportBC.setBounds(10, 200, 175, 90);
                            listReportBC.setBackground(new Color(16777215));
                        }
                        {
                            labelSelectedValBC = new Label("Selected Values");
                            labelSelectedValBC.setBounds(250, 180, 150, 20);
                            labelSelectedValBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelSelectedValBC);
                        }
                        {
                            listSelectedValBC = new List(4, false);
                            panelDefineBC.add(listSelectedValBC);
                            listSelectedValBC.setBounds(250, 200, 240, 90);
                            listSelectedValBC.setBackground(new Color(16777215));
                        }
                        {
                            labelNumDecBC = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecBC.setBounds(280, 300, 180, 20);
                            labelNumDecBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelNumDecBC.setForeground(new Color(0));
                            labelNumDecBC.setBackground(new Color(12632256));
                            panelDefineBC.add(labelNumDecBC);
                        }
                        {
                            buttonXXAxisBC = new Button();
                            buttonXXAxisBC.setLabel("X");
                            buttonXXAxisBC.setBounds(132, 144, 16, 16);
                            buttonXXAxisBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXXAxisBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonXXAxisBC);
                        }
                        {
                            buttonXSeriesBC = new Button();
                            buttonXSeriesBC.setLabel("X");
                            buttonXSeriesBC.setBounds(312, 144, 16, 16);
                            buttonXSeriesBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXSeriesBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonXSeriesBC);
                        }
                        {
                            textFielddecimalBC = new TextField();
                            textFielddecimalBC.setText("2");
                            textFielddecimalBC.setBounds(465, 300, 25, 25);
                            textFielddecimalBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalBC.setBackground(new Color(16777215));
                            panelDefineBC.add(textFielddecimalBC);
                        }
                        {
                            buttonHelp3B = new Button();
                            buttonHelp3B.setLabel("Help");
                            // This card's bottom buttons start at y = 372. ButtonDisplay moves
                            // them to y = 366 when card 3 appears.
                            buttonHelp3B.setBounds(408, 372, 100, 25);
                            buttonHelp3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonHelp3B);
                        }
                        {
                            buttonNext3B = new Button();
                            buttonNext3B.setLabel("Next >>");
                            buttonNext3B.setBounds(408, 372, 100, 25);
                            buttonNext3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonNext3B);
                        }
                        {
                            buttonPrevious3B = new Button();
                            buttonPrevious3B.setLabel("<< Previous");
                            buttonPrevious3B.setBounds(408, 372, 100, 25);
                            buttonPrevious3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonPrevious3B);
                        }
                        {
                            buttonExecute3B = new Button();
                            buttonExecute3B.setLabel("Execute");
                            buttonExecute3B.setVisible(false);
                            buttonExecute3B.setBounds(408, 372, 100, 25);
                            buttonExecute3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonExecute3B);
                        }
                        {
                            panelLine3B = new Panel();
                            panelLine3B.setLayout(null);
                            panelLine3B.setBounds(0, 356, 520, 2);
                            panelLine3B.setBackground(new Color(0));
                            panelDefineBC.add(panelLine3B);
                        }
                        {
                            panelLine23B = new Panel();
                            panelLine23B.setLayout(null);
                            panelLine23B.setBounds(0, 331, 520, 2);
                            panelDefineBC.add(panelLine23B);
                        }
                        {
                            panelLink3BC = new Panel();
                            panelLink3BC.setLayout(null);
                            panelLink3BC.setBounds(10, 370, 140, 25);
                            panelLink3BC.setBackground(new Color(16777215));
                            panelDefineBC.add(panelLink3BC);
                            panelLink3BC.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3BC = new Label("Software provided by SEER");
                                labelLink3BC.setBounds(0, 0, 140, 13);
                                labelLink3BC.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3BC.add(labelLink3BC);
                            }
                            {
                                labelLink3BCb = new Label("");
                                labelLink3BCb.setBounds(0, 13, 140, 13);
                                labelLink3BCb.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3BC.add(labelLink3BCb);
                            }
                        }
                    }
                }
                {
                    panelRetrieve = new Panel();
                    panelRetrieve.setLayout(null);
                    panelRetrieve.setVisible(false);
                    panelRetrieve.setBounds(0, 0, 520, 400);
                    panelRetrieve.setForeground(new Color(0));
                    panelRetrieve.setBackground(new Color(12632256));
                    // card40, the summary and execute card. From card 2 it is reached by a double
                    // step when no variable has several values.
                    panelCardLayout.add("card40", panelRetrieve);
                    {
                        labelRetrieve = new Label("Retrieve Cancer Statistics", Label.CENTER);
                        labelRetrieve.setBounds(0, 0, 520, 25);
                        labelRetrieve.setFont(new Font("Dialog", Font.BOLD, 16));
                        labelRetrieve.setForeground(new Color(16777215));
                        labelRetrieve.setBackground(new Color(-16777088));
                        panelRetrieve.add(labelRetrieve);
                    }
                    {
                        listSpecifications = new List(4);
                        panelRetrieve.add(listSpecifications);
                        listSpecifications.setBounds(10, 70, 500, 249);
                        listSpecifications.setFont(new Font("Dialog", Font.PLAIN, 12));
                        listSpecifications.setBackground(new Color(16777215));
                    }
                    {
                        labelSpec = new Label("Specifications");
                        labelSpec.setBounds(10, 50, 150, 20);
                        labelSpec.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelRetrieve.add(labelSpec);
                    }
                    {
                        labelRetrieveDB = new Label("", Label.CENTER);
                        labelRetrieveDB.setBounds(0, 25, 520, 25);
                        labelRetrieveDB.setFont(new Font("Dialog", Font.BOLD, 14));
                        labelRetrieveDB.setBackground(new Color(12632256));
                        panelRetrieve.add(labelRetrieveDB);
                    }
                    {
                        buttonHelp4 = new Button();
                        buttonHelp4.setLabel("Help");
                        buttonHelp4.setBounds(405, 366, 100, 25);
                        buttonHelp4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonHelp4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonHelp4);
                    }
                    {
                        // The last card has no further card. Next stays hidden, and ButtonDisplay
                        // gives it the 0 flag.
                        buttonNext4 = new Button();
                        buttonNext4.setLabel("Next >>");
                        buttonNext4.setVisible(false);
                        buttonNext4.setBounds(288, 366, 100, 25);
                        buttonNext4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonNext4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonNext4);
                    }
                    {
                        buttonPrevious4 = new Button();
                        buttonPrevious4.setLabel("<< Previous");
                        // x = 175 and 290 match ButtonDisplay's third and second slots, so the
                        // first display of card 4 does not move these buttons.
                        buttonPrevious4.setBounds(175, 366, 100, 25);
                        buttonPrevious4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonPrevious4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonPrevious4);
                    }
                    {
                        buttonExecute4 = new Button();
                        buttonExecute4.setLabel("Execute");
                        buttonExecute4.setBounds(290, 366, 100, 25);
                        buttonExecute4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonExecute4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonExecute4);
                    }
                    {
                        panelLine4 = new Panel();
                        panelLine4.setLayout(null);
                        panelLine4.setBounds(0, 356, 520, 2);
                        panelLine4.setBackground(new Color(0));
                        panelRetrieve.add(panelLine4);
                    }
                    {
                        textArea3 = new TextArea();
                        textArea3.setBounds(36, 288, 45, 12);
                        panelRetrieve.add(textArea3);
                    }
                    {
                        panelLine24 = new Panel();
                        panelLine24.setLayout(null);
                        panelLine24.setBounds(0, 331, 520, 2);
                        panelLine24.setBackground(new Color(0));
                        panelRetrieve.add(panelLine24);
                    }
                    {
                        panelLink4 = new Panel();
                        panelLink4.setLayout(null);
                        panelLink4.setBounds(10, 370, 140, 25);
                        panelLink4.setBackground(new Color(16777215));
                        panelRetrieve.add(panelLink4);
                        panelLink4.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        {
                            labelLink4 = new Label("Software provided by SEER");
                            labelLink4.setBounds(0, 0, 140, 13);
                            labelLink4.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink4.add(labelLink4);
                        }
                        {
                            labelLink4b = new Label("");
                            labelLink4b.setBounds(0, 13, 140, 13);
                            labelLink4b.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink4.add(labelLink4b);
                        }
                    }
                }
            }
        }

        // init restates most field defaults. It differs from the declarations in five places:
        // ReportType and helpLocation become empty strings instead of null, and maxVBar, maxLine
        // and maxLine_X get their values only here.
        canquesDB = null;
        canquesDO = null;
        canquesReport = null;
        canquesValue = null;
        canquesVariable = null;
        ReportType = "";
        SelectedVariable = null;
        executeString = null;
        NumberDataBase = 0;
        NumberDoubleSelection = 0;
        NumberDoubleSelectionDef = 0;
        LEFTBORDER = 520;
        maxVBar = 48;
        maxLine = 30;
        maxLine_X = 60;
        maxDecimal = 4;
        minDecimal = 1;
        isStatVariable = 0;
        numberDecimal = 2;
        currentPannel = 1;
        imageButtonColor = -1;
        selectedNumber = 0;
        dir = null;
        helpLocation = "";
        // The arrow images are fetched from the applet's own host by absolute path, not from the
        // code base directory.
        String hostAddress = "http://" + getCodeBase().getHost();
        String upgif = hostAddress + "/Images/upArrow.gif";
        String downgif = hostAddress + "/Images/downArrow.gif";
        // the .version file sits at the root of the scheme and host given in DirectoryName
        String myDir = getParameter("DirectoryName");
        StringTokenizer st = new StringTokenizer(myDir, "/");
        versionAddress = "";
        for (int i=0; i < 2; i++) {
            versionAddress = versionAddress + st.nextToken();
            if (i==0) {
                versionAddress = versionAddress + "//";
            }
            if (i==1) {
                versionAddress = versionAddress + "/";
            }
        }
        versionAddress = versionAddress + ".version";
        try {
            URL versionURL = new URL(versionAddress);
            URLConnection uconn = versionURL.openConnection();
            InputStreamReader dis = new InputStreamReader(uconn.getInputStream());
            StringBuffer sb = new StringBuffer();
            char ch[] = null;
            int j=0;
            // getContentLength returns -1 when the server sends no length, and the buffer size
            // then falls back to the constant below. The size only sets how much each read asks
            // for, because the loop keeps reading until read returns -1.
            int total = uconn.getContentLength();
            if (total < 0) {
                total = 15360;  // That's 30 blocks
            }
            ch = new char[total];
            // Each pass appends only the j characters actually read, so a short read does not pad
            // the text.
            j = dis.read(ch, 0, total);
            while (j > 0) {
                sb.append(ch, 0, j);
                ch = new char[total];
                j = dis.read(ch, 0, total);
            }
            // All seven second-line link labels get the same trimmed text.
            labelLink1b.setText(sb.toString().trim());
            labelLink2b.setText(sb.toString().trim());
            labelLink3Db.setText(sb.toString().trim());
            labelLink3Tb.setText(sb.toString().trim());
            labelLink3LCb.setText(sb.toString().trim());
            labelLink3BCb.setText(sb.toString().trim());
            labelLink4b.setText(sb.toString().trim());
            dis.close();
        } catch(Exception e) {
        }
        // imageButtonColor is filled only when ButtonBGColor passes testValidcolor. Otherwise it
        // stays -1, and every ImageButton below is built with -1.
        if (testValidcolor(getParameter("ButtonBGColor")))
        {
            // The value is parsed as base 16 after its first character, the '#' of the usual form,
            // is dropped.
            imageButtonColor=Integer.valueOf(getParameter("ButtonBGColor").substring(1),16).intValue();
        }
        // The image buttons are created after the colour parse because each one takes
        // imageButtonColor in its constructor. This one sits 2 pixels right of listPageT (10+120 =
        // 130, so x = 132), level with the list's top at y = 70. Its down partner sits 25 pixels
        // lower at y = 95.
        imageButtonuppageT = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonuppageT.setBorder(0);
        imageButtonuppageT.setBounds(132,70,16,16);
        panelDefineT.add(imageButtonuppageT);
        imageButtonupcolumnT = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupcolumnT.setBorder(0);
        imageButtonupcolumnT.setBounds(492,70,16,16);
        panelDefineT.add(imageButtonupcolumnT);
        imageButtonuprowT = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonuprowT.setBorder(0);
        imageButtonuprowT.setBounds(312,70,16,16);
        panelDefineT.add(imageButtonuprowT);
        imageButtonupselectedT = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupselectedT.setBorder(0);
        // The selected-values pair sits right of the 240-pixel list at 250 + 240 + 2 = 492, with
        // the up button at the list's top (y = 200) and the down button 25 pixels lower.
        imageButtonupselectedT.setBounds(492,200,16,16);
        panelDefineT.add(imageButtonupselectedT);
        imageButtondownpageT = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownpageT.setBorder(0);
        imageButtondownpageT.setBounds(132,95,16,16);
        panelDefineT.add(imageButtondownpageT);
        imageButtondowncolumnT = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondowncolumnT.setBorder(0);
        imageButtondowncolumnT.setBounds(492,95,16,16);
        panelDefineT.add(imageButtondowncolumnT);
        imageButtondownrowT = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownrowT.setBorder(0);
        imageButtondownrowT.setBounds(312,95,16,16);
        panelDefineT.add(imageButtondownrowT);
        imageButtondownselectedT = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownselectedT.setBorder(0);
        imageButtondownselectedT.setBounds(492,225,16,16);
        panelDefineT.add(imageButtondownselectedT);
        imageButtonupxaxisBC = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupxaxisBC.setBorder(0);
        imageButtonupxaxisBC.setBounds(132,70,16,16);
        panelDefineBC.add(imageButtonupxaxisBC);
        imageButtonupseriesBC = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupseriesBC.setBorder(0);
        imageButtonupseriesBC.setBounds(312,70,16,16);
        panelDefineBC.add(imageButtonupseriesBC);
        imageButtonupselectedBC = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupselectedBC.setBorder(0);
        imageButtonupselectedBC.setBounds(492,200,16,16);
        panelDefineBC.add(imageButtonupselectedBC);
        imageButtondownxaxisBC = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownxaxisBC.setBorder(0);
        imageButtondownxaxisBC.setBounds(132,95,16,16);
        panelDefineBC.add(imageButtondownxaxisBC);
        imageButtondownseriesBC = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownseriesBC.setBorder(0);
        imageButtondownseriesBC.setBounds(312,95,16,16);
        panelDefineBC.add(imageButtondownseriesBC);
        imageButtondownselectedBC = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownselectedBC.setBorder(0);
        imageButtondownselectedBC.setBounds(492,225,16,16);
        panelDefineBC.add(imageButtondownselectedBC);
        imageButtonupseriesLC = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupseriesLC.setBorder(0);
        imageButtonupseriesLC.setBounds(312,70,16,16);
        panelDefineLC.add(imageButtonupseriesLC);
        imageButtonupselectedLC = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupselectedLC.setBorder(0);
        imageButtonupselectedLC.setBounds(492,200,16,16);
        panelDefineLC.add(imageButtonupselectedLC);
        imageButtonupselectedD = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupselectedD.setBorder(0);
        imageButtonupselectedD.setBounds(492,200,16,16);
        panelDefineD.add(imageButtonupselectedD);
        imageButtondownseriesLC = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownseriesLC.setBorder(0);
        imageButtondownseriesLC.setBounds(312,95,16,16);
        panelDefineLC.add(imageButtondownseriesLC);
        imageButtondownselectedLC = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownselectedLC.setBorder(0);
        imageButtondownselectedLC.setBounds(492,225,16,16);
        panelDefineLC.add(imageButtondownselectedLC);
        imageButtondownselectedD = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownselectedD.setBorder(0);
        imageButtondownselectedD.setBounds(492,225,16,16);
        panelDefineD.add(imageButtondownselectedD);
        imageButtonupdecimalT = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupdecimalT.setBorder(0);
        // The decimal pair sits right of the text field, which spans x 465 to 490. The up button
        // is at y = 297 and the down button 16 pixels lower at 313.
        imageButtonupdecimalT.setBounds(492,297,16,16);
        panelDefineT.add(imageButtonupdecimalT);
        imageButtondowndecimalT = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondowndecimalT.setBorder(0);
        imageButtondowndecimalT.setBounds(492,313,16,16);
        panelDefineT.add(imageButtondowndecimalT);
        imageButtonupdecimalLC = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupdecimalLC.setBorder(0);
        imageButtonupdecimalLC.setBounds(492,297,16,16);
        panelDefineLC.add(imageButtonupdecimalLC);
        imageButtondowndecimalLC = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondowndecimalLC.setBorder(0);
        imageButtondowndecimalLC.setBounds(492,313,16,16);
        panelDefineLC.add(imageButtondowndecimalLC);
        imageButtonupdecimalBC = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupdecimalBC.setBorder(0);
        imageButtonupdecimalBC.setBounds(492,297,16,16);
        panelDefineBC.add(imageButtonupdecimalBC);
        imageButtondowndecimalBC = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondowndecimalBC.setBorder(0);
        imageButtondowndecimalBC.setBounds(492,313,16,16);
        panelDefineBC.add(imageButtondowndecimalBC);
        imageButtonupdecimalD = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupdecimalD.setBorder(0);
        imageButtonupdecimalD.setBounds(492,297,16,16);
        panelDefineD.add(imageButtonupdecimalD);
        imageButtondowndecimalD = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondowndecimalD.setBorder(0);
        imageButtondowndecimalD.setBounds(492,313,16,16);
        panelDefineD.add(imageButtondowndecimalD);
        imageButtonupvarD = new ImageButton(imageButtonColor,getCodeBase(),upgif);
        imageButtonupvarD.setBorder(0);
        // x = 188 is 3 pixels right of listOrderVarD, which ends at 10 + 175 = 185.
        imageButtonupvarD.setBounds(188,70,16,16);
        panelDefineD.add(imageButtonupvarD);
        imageButtondownvarD = new ImageButton(imageButtonColor,getCodeBase(),downgif);
        imageButtondownvarD.setBorder(0);
        imageButtondownvarD.setBounds(188,95,16,16);
        panelDefineD.add(imageButtondownvarD);
        // end of image
        buttonHelp1.setBounds((LEFTBORDER-115),366,100,25); //set the location of help button which depends on the size of the applet
        // With LEFTBORDER at 520 this puts Help at x = 405 and Next at x = 290, the same slots
        // ButtonDisplay gives positions 0 and 1.
        buttonNext1.setBounds((LEFTBORDER-230),366,100,25); //set the different location for primary cards
        // Components recoloured by BGColor: the card panels, their plain labels, and the link
        // panels and labels. Buttons, lists and text fields are not included. TitleBGColor is
        // applied after this array, so it takes effect on the one title label that is in both.
        Component[] backgroundComponents = {panelCanques, labelDatabase,labelReport,labelAlarm2,labelAlarm3LC,panelSelect,labelSelectDB,
        labelSelectSelect,labelSelectValue,labelSelectNum,labelNumCol,labelNumColVal,
        panelDefine,
        panelLink1,panelLink2,panelLink3D,panelLink3T,panelLink3LC,panelLink3BC,panelLink4,
        panelDefineT,labelDefineTDB,labelDefinePage,labelDefineRow,labelDefineColumn,
        labelDefineReport,labelDefineSelect,labelNumDecT,
        panelDefineLC,labelDefineLCDB,labelXAxis,labelSeries,labelReportLC,labelSelectValLC,
        labelNumDecT,labelNumDecLC,
        panelDefineBC,labelDefineBCDB,labelXAxisBC,labelSeriesBC,labelReportBC,
        labelSelectedValBC,labelNumDecBC,
        panelDefineD,labelDefineDDB,labelTitleD,labelNumDecD,labelReportD,labelSelectedValD,
        labelOrderVarD,
        panelRetrieve,labelSpec,labelRetrieveDB,
        labelAlarm1,labelLink1,labelLink2,labelLink3D,labelLink3T,labelLink3LC,labelLink3BC,labelLink4,
        labelLink1b, labelLink2b, labelLink3Db, labelLink3Tb, labelLink3LCb, labelLink3BCb, labelLink4b};
        // Components whose text TextColor recolours. The same colour is also applied to the
        // separator panels further down.
        Component[] textComponents = {labelDatabase, labelReport,labelLink1,labelLink2,labelLink3D,labelLink3T,
        labelLink3LC,labelLink3BC,labelLink4,
        labelLink1b, labelLink2b, labelLink3Db, labelLink3Tb, labelLink3LCb, labelLink3BCb, labelLink4b,
        labelSelectDB,
        labelSelectSelect,labelSelectValue,labelSelectNum,labelNumCol,labelNumColVal,
        labelDefineTDB,labelDefinePage,labelDefineRow,labelDefineColumn,labelDefineReport,
        labelDefineSelect,labelNumDecT,
        labelDefineLCDB,labelXAxis,labelSeries,labelReportLC,labelSelectValLC,labelNumDecLC,
        labelDefineBCDB,labelXAxisBC,labelSeriesBC,labelReportBC,labelSelectedValBC,labelNumDecBC,
        labelDefineDDB,labelReportD,labelSelectedValD,labelNumDecD,labelOrderVarD,
        labelSpec,labelRetrieveDB,
        labelAlarm1,labelAlarm2,labelAlarm3LC};
        // titleBackgroundComponents and titleTextComponents hold the same seven title labels in a
        // different order. The first takes TitleBGColor as background; the second takes
        // TitleTextColor as text colour.
        Component[] titleBackgroundComponents = {labelCanques, labelSelect, labelDefineT,labelDefineDB,labelTitleD,
        labelTitleBC,labelRetrieve};
        Component[] titleTextComponents = {labelCanques, labelSelect, labelDefineT,labelTitleD,
        labelDefineDB,labelTitleBC,labelRetrieve};
        // Buttons recoloured by ButtonBGColor. It leaves out buttonPrevious1, buttonNext4 and the
        // hidden Execute buttons of cards 1 to 3.
        Component[] buttonBackgroundComponents = {buttonNext1, buttonHelp1,buttonPrevious2, buttonNext2,
        buttonHelp2,buttonPrevious3T, buttonNext3T, buttonHelp3T, buttonPrevious3B,buttonNext3B,
        buttonHelp3B,buttonPrevious3L,buttonNext3L,buttonHelp3L,buttonPrevious3D,buttonNext3D,
        buttonHelp3D,buttonExecute4,buttonPrevious4,buttonHelp4,buttonRestoreAll,buttonRestoreOne,
        buttonUpdate,buttonSelectAll,buttonPageT,buttonRowT,buttonColumnT,buttonXPageT,buttonXRowT,
        buttonXColumnT,buttonXAxisLC,buttonSeriesLC,buttonXXAxisLC,buttonXSeriesLC,buttonXAxisBC,
        buttonSeriesBC,buttonXXAxisBC,buttonXSeriesBC,buttonXOrderVarD,buttonAddD,buttonAddAllD};
        // This is buttonBackgroundComponents without the small "X" buttons. ButtonBGColor still
        // recolours the "X" buttons, but ButtonTextColor leaves their text in the default colour.
        Component[] buttonTextComponents = {buttonNext1, buttonHelp1,buttonPrevious2, buttonNext2,
        buttonHelp2,buttonPrevious3T, buttonNext3T, buttonHelp3T, buttonPrevious3B,buttonNext3B,
        buttonHelp3B,buttonPrevious3L,buttonNext3L,buttonHelp3L,buttonPrevious3D,buttonNext3D,
        buttonHelp3D,buttonExecute4,buttonPrevious4,buttonHelp4,buttonRestoreAll,buttonRestoreOne,
        buttonUpdate,buttonSelectAll,buttonPageT,buttonRowT,buttonColumnT,
        buttonXAxisLC,buttonSeriesLC,
        buttonXAxisBC,buttonSeriesBC,
        buttonAddD,buttonAddAllD};
        // One SymMouse serves every clickable component and dispatches on the event source by
        // identity.
        SymMouse aSymMouse = new SymMouse();
        buttonUpdate.addMouseListener(aSymMouse);
        buttonSelectAll.addMouseListener(aSymMouse);
        buttonRestoreAll.addMouseListener(aSymMouse);
        buttonRestoreOne.addMouseListener(aSymMouse);
        buttonPageT.addMouseListener(aSymMouse);
        buttonRowT.addMouseListener(aSymMouse);
        buttonColumnT.addMouseListener(aSymMouse);
        buttonXAxisBC.addMouseListener(aSymMouse);
        buttonSeriesBC.addMouseListener(aSymMouse);
        buttonXAxisLC.addMouseListener(aSymMouse);
        buttonSeriesLC.addMouseListener(aSymMouse);
        buttonAddD.addMouseListener(aSymMouse);
        buttonAddAllD.addMouseListener(aSymMouse);
        buttonHelp1.addMouseListener(aSymMouse);
        buttonNext1.addMouseListener(aSymMouse);
        buttonHelp2.addMouseListener(aSymMouse);
        buttonNext2.addMouseListener(aSymMouse);
        buttonPrevious2.addMouseListener(aSymMouse);
        buttonHelp3T.addMouseListener(aSymMouse);
        buttonNext3T.addMouseListener(aSymMouse);
        buttonPrevious3T.addMouseListener(aSymMouse);
        buttonHelp3L.addMouseListener(aSymMouse);
        buttonNext3L.addMouseListener(aSymMouse);
        buttonPrevious3L.addMouseListener(aSymMouse);
        buttonHelp3B.addMouseListener(aSymMouse);
        buttonNext3B.addMouseListener(aSymMouse);
        buttonPrevious3B.addMouseListener(aSymMouse);
        buttonHelp3D.addMouseListener(aSymMouse);
        buttonNext3D.addMouseListener(aSymMouse);
        buttonPrevious3D.addMouseListener(aSymMouse);
        buttonHelp4.addMouseListener(aSymMouse);
        buttonPrevious4.addMouseListener(aSymMouse);
        buttonExecute4.addMouseListener(aSymMouse);
        buttonXPageT.addMouseListener(aSymMouse);
        buttonXRowT.addMouseListener(aSymMouse);
        buttonXColumnT.addMouseListener(aSymMouse);
        buttonXXAxisLC.addMouseListener(aSymMouse);
        buttonXXAxisBC.addMouseListener(aSymMouse);
        buttonXOrderVarD.addMouseListener(aSymMouse);
        buttonXSeriesLC.addMouseListener(aSymMouse);
        buttonXSeriesBC.addMouseListener(aSymMouse);
        imageButtonuppageT.addMouseListener(aSymMouse);
        imageButtonuprowT.addMouseListener(aSymMouse);
        imageButtonupcolumnT.addMouseListener(aSymMouse);
        imageButtondownpageT.addMouseListener(aSymMouse);
        imageButtondownrowT.addMouseListener(aSymMouse);
        imageButtondowncolumnT.addMouseListener(aSymMouse);
        imageButtonupselectedT.addMouseListener(aSymMouse);
        imageButtondownselectedT.addMouseListener(aSymMouse);
        imageButtondownseriesBC.addMouseListener(aSymMouse);
        imageButtonupseriesBC.addMouseListener(aSymMouse);
        imageButtonupxaxisBC.addMouseListener(aSymMouse);
        imageButtondownxaxisBC.addMouseListener(aSymMouse);
        imageButtonupselectedBC.addMouseListener(aSymMouse);
        imageButtondownselectedBC.addMouseListener(aSymMouse);
        imageButtonupseriesLC.addMouseListener(aSymMouse);
        imageButtondownseriesLC.addMouseListener(aSymMouse);
        imageButtonupselectedLC.addMouseListener(aSymMouse);
        imageButtondownselectedLC.addMouseListener(aSymMouse);
        imageButtonupselectedD.addMouseListener(aSymMouse);
        imageButtondownselectedD.addMouseListener(aSymMouse);
        imageButtonupdecimalT.addMouseListener(aSymMouse);
        imageButtondowndecimalT.addMouseListener(aSymMouse);
        imageButtonupdecimalLC.addMouseListener(aSymMouse);
        imageButtondowndecimalLC.addMouseListener(aSymMouse);
        imageButtonupdecimalBC.addMouseListener(aSymMouse);
        imageButtondowndecimalBC.addMouseListener(aSymMouse);
        imageButtonupdecimalD.addMouseListener(aSymMouse);
        imageButtondowndecimalD.addMouseListener(aSymMouse);
        imageButtonupvarD.addMouseListener(aSymMouse);
        imageButtondownvarD.addMouseListener(aSymMouse);

        // link labels
        labelLink1.addMouseListener(aSymMouse);
        labelLink2.addMouseListener(aSymMouse);
        labelLink3D.addMouseListener(aSymMouse);
        labelLink3T.addMouseListener(aSymMouse);
        labelLink3LC.addMouseListener(aSymMouse);
        labelLink3BC.addMouseListener(aSymMouse);
        labelLink4.addMouseListener(aSymMouse);
        labelLink1b.addMouseListener(aSymMouse);
        labelLink2b.addMouseListener(aSymMouse);
        labelLink3Db.addMouseListener(aSymMouse);
        labelLink3Tb.addMouseListener(aSymMouse);
        labelLink3LCb.addMouseListener(aSymMouse);
        labelLink3BCb.addMouseListener(aSymMouse);
        labelLink4b.addMouseListener(aSymMouse);

        // A single SymItem receives the item events of every list except listSpecifications.
        SymItem aSymItem = new SymItem();
        listDataBase.addItemListener(aSymItem);
        listReport.addItemListener(aSymItem);
        listSelect.addItemListener(aSymItem);
        listValue.addItemListener(aSymItem);
        listReportT.addItemListener(aSymItem);
        listReportBC.addItemListener(aSymItem);
        listReportLC.addItemListener(aSymItem);
        listReportD.addItemListener(aSymItem);
        listSelectedValD.addItemListener(aSymItem);
        listSelectedValT.addItemListener(aSymItem);
        listSelectedValLC.addItemListener(aSymItem);
        listSelectedValBC.addItemListener(aSymItem);
        listPageT.addItemListener(aSymItem);
        listRowT.addItemListener(aSymItem);
        listColumnT.addItemListener(aSymItem);
        listXAxisBC.addItemListener(aSymItem);
        listSeriesBC.addItemListener(aSymItem);
        listXAxisLC.addItemListener(aSymItem);
        listSeriesLC.addItemListener(aSymItem);
        listOrderVarD.addItemListener(aSymItem);

        // Only the four top cards get component listeners. The define sub-cards have none, so
        // panelDefine_ComponentShown serves all report types.
        SymComponent aSymComponent = new SymComponent(this);
        panelSelect.addComponentListener(aSymComponent);
        panelCanques.addComponentListener(aSymComponent);
        panelRetrieve.addComponentListener(aSymComponent);
        panelDefine.addComponentListener(aSymComponent);
        // SymKey listens for keyTyped. The handlers are named KeyPressed, but they receive
        // typed-key events, whose getKeyChar carries the character they compare.
        SymKey aSymKey = new SymKey(this);
        buttonHelp1.addKeyListener(aSymKey);
        buttonNext1.addKeyListener(aSymKey);
        buttonHelp2.addKeyListener(aSymKey);
        buttonNext2.addKeyListener(aSymKey);
        buttonPrevious2.addKeyListener(aSymKey);
        buttonHelp3T.addKeyListener(aSymKey);
        buttonNext3T.addKeyListener(aSymKey);
        buttonPrevious3T.addKeyListener(aSymKey);
        buttonHelp3L.addKeyListener(aSymKey);
        buttonNext3L.addKeyListener(aSymKey);
        buttonPrevious3L.addKeyListener(aSymKey);
        buttonHelp3B.addKeyListener(aSymKey);
        buttonNext3B.addKeyListener(aSymKey);
        buttonPrevious3B.addKeyListener(aSymKey);
        buttonHelp3D.addKeyListener(aSymKey);
        buttonNext3D.addKeyListener(aSymKey);
        buttonPrevious3D.addKeyListener(aSymKey);
        buttonHelp4.addKeyListener(aSymKey);
        buttonPrevious4.addKeyListener(aSymKey);
        buttonExecute4.addKeyListener(aSymKey);
        buttonUpdate.addKeyListener(aSymKey);
        buttonSelectAll.addKeyListener(aSymKey);
        buttonRestoreAll.addKeyListener(aSymKey);
        buttonRestoreOne.addKeyListener(aSymKey);
        buttonPageT.addKeyListener(aSymKey);
        buttonRowT.addKeyListener(aSymKey);
        buttonColumnT.addKeyListener(aSymKey);
        buttonXAxisBC.addKeyListener(aSymKey);
        buttonSeriesBC.addKeyListener(aSymKey);
        buttonXAxisLC.addKeyListener(aSymKey);
        buttonSeriesLC.addKeyListener(aSymKey);
        buttonAddD.addKeyListener(aSymKey);
        buttonAddAllD.addKeyListener(aSymKey);
        buttonXPageT.addKeyListener(aSymKey);
        buttonXRowT.addKeyListener(aSymKey);
        buttonXColumnT.addKeyListener(aSymKey);
        buttonXXAxisLC.addKeyListener(aSymKey);
        buttonXXAxisBC.addKeyListener(aSymKey);
        buttonXOrderVarD.addKeyListener(aSymKey);
        buttonXSeriesLC.addKeyListener(aSymKey);
        buttonXSeriesBC.addKeyListener(aSymKey);
        imageButtonuppageT.addKeyListener(aSymKey);
        imageButtonuprowT.addKeyListener(aSymKey);
        imageButtonupcolumnT.addKeyListener(aSymKey);
        imageButtondownpageT.addKeyListener(aSymKey);
        imageButtondownrowT.addKeyListener(aSymKey);
        imageButtondowncolumnT.addKeyListener(aSymKey);
        imageButtonupselectedT.addKeyListener(aSymKey);
        imageButtondownselectedT.addKeyListener(aSymKey);
        imageButtondownseriesBC.addKeyListener(aSymKey);
        imageButtonupseriesBC.addKeyListener(aSymKey);
        imageButtonupxaxisBC.addKeyListener(aSymKey);
        imageButtondownxaxisBC.addKeyListener(aSymKey);
        imageButtonupselectedBC.addKeyListener(aSymKey);
        imageButtondownselectedBC.addKeyListener(aSymKey);
        imageButtonupseriesLC.addKeyListener(aSymKey);
        imageButtondownseriesLC.addKeyListener(aSymKey);
        imageButtonupselectedLC.addKeyListener(aSymKey);
        imageButtondownselectedLC.addKeyListener(aSymKey);
        imageButtonupselectedD.addKeyListener(aSymKey);
        imageButtondownselectedD.addKeyListener(aSymKey);
        imageButtonupdecimalT.addKeyListener(aSymKey);
        imageButtondowndecimalT.addKeyListener(aSymKey);
        imageButtonupdecimalLC.addKeyListener(aSymKey);
        imageButtondowndecimalLC.addKeyListener(aSymKey);
        imageButtonupdecimalBC.addKeyListener(aSymKey);
        imageButtondowndecimalBC.addKeyListener(aSymKey);
        imageButtonupdecimalD.addKeyListener(aSymKey);
        imageButtondowndecimalD.addKeyListener(aSymKey);
        imageButtonupvarD.addKeyListener(aSymKey);
        imageButtondownvarD.addKeyListener(aSymKey);
        labelLink1.addKeyListener(aSymKey);
        labelLink2.addKeyListener(aSymKey);
        labelLink3D.addKeyListener(aSymKey);
        labelLink3T.addKeyListener(aSymKey);
        labelLink3LC.addKeyListener(aSymKey);
        labelLink3BC.addKeyListener(aSymKey);
        labelLink4.addKeyListener(aSymKey);
        labelLink1b.addKeyListener(aSymKey);
        labelLink2b.addKeyListener(aSymKey);
        labelLink3Db.addKeyListener(aSymKey);
        labelLink3Tb.addKeyListener(aSymKey);
        labelLink3LCb.addKeyListener(aSymKey);
        labelLink3BCb.addKeyListener(aSymKey);
        labelLink4b.addKeyListener(aSymKey);
        listDataBase.addKeyListener(aSymKey);
        listReport.addKeyListener(aSymKey);
        listSelect.addKeyListener(aSymKey);
        listValue.addKeyListener(aSymKey);
        listSpecifications.addKeyListener(aSymKey);
        listReportT.addKeyListener(aSymKey);
        listReportBC.addKeyListener(aSymKey);
        listReportLC.addKeyListener(aSymKey);
        listReportD.addKeyListener(aSymKey);
        listSelectedValD.addKeyListener(aSymKey);
        listSelectedValT.addKeyListener(aSymKey);
        listSelectedValLC.addKeyListener(aSymKey);
        listSelectedValBC.addKeyListener(aSymKey);
        listPageT.addKeyListener(aSymKey);
        listRowT.addKeyListener(aSymKey);
        listColumnT.addKeyListener(aSymKey);
        listXAxisBC.addKeyListener(aSymKey);
        listSeriesBC.addKeyListener(aSymKey);
        listXAxisLC.addKeyListener(aSymKey);
        listSeriesLC.addKeyListener(aSymKey);
        listOrderVarD.addKeyListener(aSymKey);
        // Focus changes of the image buttons are forwarded to the buttons' own focus methods.
        SymFocus aSymFocus = new SymFocus();
        imageButtonuppageT.addFocusListener(aSymFocus);
        imageButtonuprowT.addFocusListener(aSymFocus);
        imageButtonupcolumnT.addFocusListener(aSymFocus);
        imageButtondownpageT.addFocusListener(aSymFocus);
        imageButtondownrowT.addFocusListener(aSymFocus);
        imageButtondowncolumnT.addFocusListener(aSymFocus);
        imageButtonupselectedT.addFocusListener(aSymFocus);
        imageButtondownselectedT.addFocusListener(aSymFocus);
        imageButtondownseriesBC.addFocusListener(aSymFocus);
        imageButtonupseriesBC.addFocusListener(aSymFocus);
        imageButtonupxaxisBC.addFocusListener(aSymFocus);
        imageButtondownxaxisBC.addFocusListener(aSymFocus);
        imageButtonupselectedBC.addFocusListener(aSymFocus);
        imageButtondownselectedBC.addFocusListener(aSymFocus);
        imageButtonupseriesLC.addFocusListener(aSymFocus);
        imageButtondownseriesLC.addFocusListener(aSymFocus);
        imageButtonupselectedLC.addFocusListener(aSymFocus);
        imageButtondownselectedLC.addFocusListener(aSymFocus);
        imageButtonupselectedD.addFocusListener(aSymFocus);
        imageButtondownselectedD.addFocusListener(aSymFocus);
        imageButtonupdecimalT.addFocusListener(aSymFocus);
        imageButtondowndecimalT.addFocusListener(aSymFocus);
        imageButtonupdecimalLC.addFocusListener(aSymFocus);
        imageButtondowndecimalLC.addFocusListener(aSymFocus);
        imageButtonupdecimalBC.addFocusListener(aSymFocus);
        imageButtondowndecimalBC.addFocusListener(aSymFocus);
        imageButtonupdecimalD.addFocusListener(aSymFocus);
        imageButtondowndecimalD.addFocusListener(aSymFocus);
        imageButtonupvarD.addFocusListener(aSymFocus);
        imageButtondownvarD.addFocusListener(aSymFocus);

        // Shows card10 explicitly by name, after every component and listener is in place.
        CardLayout cardLayout = (CardLayout)panelCardLayout.getLayout();
        cardLayout.show(panelCardLayout, "card10");

        // colours given as applet parameters override the defaults
        String bgColor = getParameter("BGColor");
        // testValidcolor rejects null, so a missing parameter leaves the built-in colours in
        // place.
        if (testValidcolor(bgColor))
        {
            Color color = new Color(Integer.valueOf(bgColor.substring(1),16).intValue());
            for (int i=0;i<backgroundComponents.length;i++)
            {
                backgroundComponents[i].setBackground(color);
            }
        }
        String textColor = getParameter("TextColor");
        if (testValidcolor(textColor))
        {
            Color color = new Color(Integer.valueOf(textColor.substring(1),16).intValue());
            // The separator lines are panels two pixels high, so TextColor reaches them through
            // setBackground.
            panelLine1.setBackground(color);
            panelLine12.setBackground(color);
            panelLine2.setBackground(color);
            panelLine22.setBackground(color);
            panelLine3T.setBackground(color);
            panelLine3L.setBackground(color);
            panelLine23T.setBackground(color);
            panelLine23L.setBackground(color);
            panelLine3B.setBackground(color);
            panelLine3D.setBackground(color);
            panelLine23B.setBackground(color);
            panelLine23D.setBackground(color);
            panelLine4.setBackground(color);
            panelLine24.setBackground(color);
            for (int i=0;i<textComponents.length;i++)
            {
                textComponents[i].setForeground(color);
            }
        }
        String titleBgColor = getParameter("TitleBGColor");
        if (testValidcolor(titleBgColor))
        {
            Color color = new Color(Integer.valueOf(titleBgColor.substring(1),16).intValue());
            for (int i=0;i<titleBackgroundComponents.length;i++)
            {
                titleBackgroundComponents[i].setBackground(color);
            }
        }
        String titleTextColor = getParameter("TitleTextColor");
        if (testValidcolor(titleTextColor))
        {
            Color color = new Color(Integer.valueOf(titleTextColor.substring(1),16).intValue());
            for (int i=0;i<titleTextComponents.length;i++)
            {
                titleTextComponents[i].setForeground(color);
            }
        }
        String buttonBgColor = getParameter("ButtonBGColor");
        if (testValidcolor(buttonBgColor))
        {
            Color color = new Color(Integer.valueOf(buttonBgColor.substring(1),16).intValue());
            for (int i=0;i<buttonBackgroundComponents.length;i++)
            {
                buttonBackgroundComponents[i].setBackground(color);
            }
        }
        String buttonTextColor = getParameter("ButtonTextColor");
        if (testValidcolor(buttonTextColor))
        {
            Color color = new Color(Integer.valueOf(buttonTextColor.substring(1),16).intValue());
            for (int i=0;i<buttonTextComponents.length;i++)
            {
                buttonTextComponents[i].setForeground(color);
            }
        }
        // The mouse Execute handler appends this value after &template=. When the parameter is
        // absent, string concatenation appends the text null.
        templateName = getParameter("TemplateName");
        String directoryName = getParameter("DirectoryName");
        // configFile is DirectoryName followed by /Canques.cfg, and it is what CanquesDB is
        // pointed at below.
        String configFile = directoryName + "/Canques.cfg";
        // path of the config file's directory below the host, without scheme and host
        StringTokenizer st1 = new StringTokenizer(configFile, "//");
        dir = "";
        int count1 = st1.countTokens();
        for (int i=0; i < count1-1; i++) {
            if (i > 1) {
                dir = dir + st1.nextToken();
            } else {
                st1.nextToken();
            }
            if (i < count1-2 && i > 1) {
                dir = dir + "/";
            }
        }
        if (configFile == null) {
            listDataBase.addItem("<PARAM NAME=ConfigFile VALUE=\"http:...>  missing");
        } else {
            try {
                // The applet registers as listener before parse runs, so any event parse raises on
                // this thread reaches handleCanquesEvent.
                canquesDB = new CanquesDB();
                canquesDB.addCanquesListener(this);
                canquesDB.setConfigURL(configFile);
                canquesDB.parse();
            } catch (MalformedURLException e) {
                // Failures are only printed to the console. Any databases reported before the
                // failure stay in the list.
                System.out.println("URL Exception ");
            } catch (Exception e) {
                System.out.println("General exception");
            }
        }
        // handleCanquesEvent selects the first database it receives. So when parse delivered its
        // events on this thread, the list already has a selection here and Next is enabled.
        if (listDataBase.getSelectedIndex() != -1) {
            buttonNext1.setEnabled(true);
        } else {
            buttonNext1.setEnabled(false);
        }
    }

	public void destroy()
	{
		// Detaches the applet from canquesDB. handleCanquesEvent also detaches it when
		// ACTION_DBCOMPLETE arrives.
		canquesDB.removeCanquesListener(this);
    }


    // -- Listener for the key EVENTS ---------------

	// Routes typed keys from each component to the matching handler of the applet
	static class SymKey extends KeyAdapter
    {
		/**
		 * The applet whose components and handlers events are routed to. SymKey is static, so it
		 * needs this explicit reference.
		 */
		private final CanQues adaptee;

		SymKey(CanQues adaptee)
        {
			this.adaptee = adaptee;
		}

		/**
		 * Dispatches on source identity through one else-if chain. Each component appears once,
		 * and other sources are ignored. Most targets first offer the key to onKeyPressed as a
		 * shortcut and act themselves only on space; the list targets only feed the shortcut
		 * table.
		 */
		public void keyTyped(KeyEvent event)
        {
			Object object = event.getSource();
			// The Next buttons of all cards share one handler, which decides the size of the step
			// from NumberDoubleSelection and currentPannel.
			if (object == adaptee.buttonNext1)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext2)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3T)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3B)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3L)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3D)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonPrevious2)
                adaptee.buttonPrevious_KeyPressed(event);
            else if (object == adaptee.buttonPrevious3T)
                adaptee.buttonPrevious_KeyPressed(event);
			else if (object == adaptee.buttonPrevious3L)
                adaptee.buttonPrevious_KeyPressed(event);
			else if (object == adaptee.buttonPrevious3B)
                adaptee.buttonPrevious_KeyPressed(event);
            else if (object == adaptee.buttonPrevious3D)
                adaptee.buttonPrevious_KeyPressed(event);
			else if (object == adaptee.buttonPrevious4)
                adaptee.buttonPrevious_KeyPressed(event);

			else if (object == adaptee.buttonHelp1)
                adaptee.buttonHelp_KeyPressed(event);
			else if (object == adaptee.buttonHelp2)
                adaptee.buttonHelp_KeyPressed(event);
            else if (object == adaptee.buttonHelp3T)
                adaptee.buttonHelp_KeyPressed(event);
			else if (object == adaptee.buttonHelp3B)
                adaptee.buttonHelp_KeyPressed(event);
            else if (object == adaptee.buttonHelp3L)
                adaptee.buttonHelp_KeyPressed(event);
			else if (object == adaptee.buttonHelp3D)
                adaptee.buttonHelp_KeyPressed(event);
            else if (object == adaptee.buttonHelp4)
                adaptee.buttonHelp_KeyPressed(event);

			else if (object == adaptee.buttonExecute4)
                adaptee.buttonExecute_KeyPressed(event);

			else if (object == adaptee.buttonUpdate)
                adaptee.buttonUpdate_KeyPressed(event);

			else if (object == adaptee.buttonSelectAll)
                adaptee.buttonSelectAll_KeyPressed(event);
			else if (object == adaptee.buttonRestoreOne)
                adaptee.buttonRestoreOne_KeyPressed(event);
			else if (object == adaptee.buttonRestoreAll)
                adaptee.buttonRestoreAll_KeyPressed(event);

			else if (object == adaptee.buttonPageT)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportT, adaptee.listPageT);
			else if (object == adaptee.buttonRowT)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportT, adaptee.listRowT);
			else if (object == adaptee.buttonColumnT)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportT, adaptee.listColumnT);
			else if (object == adaptee.buttonAddD)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportD, adaptee.listOrderVarD);
			else if (object == adaptee.buttonAddAllD)
                adaptee.buttonAddAll_KeyPressed(event, adaptee.listReportD, adaptee.listOrderVarD);
			else if (object == adaptee.buttonXAxisBC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportBC, adaptee.listXAxisBC);
            else if (object == adaptee.buttonXAxisLC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportLC, adaptee.listXAxisLC);
			else if (object == adaptee.buttonSeriesBC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportBC, adaptee.listSeriesBC);
            else if (object == adaptee.buttonSeriesLC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportLC, adaptee.listSeriesLC);

			else if (object == adaptee.buttonXPageT)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportT, adaptee.listPageT);
			else if (object == adaptee.buttonXRowT)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportT, adaptee.listRowT);
			else if (object == adaptee.buttonXColumnT)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportT, adaptee.listColumnT);
			else if (object == adaptee.buttonXXAxisBC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportBC, adaptee.listXAxisBC);
			else if (object == adaptee.buttonXXAxisLC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportLC, adaptee.listXAxisLC);
			else if (object == adaptee.buttonXOrderVarD)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportD, adaptee.listOrderVarD);
            else if (object == adaptee.buttonXSeriesBC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportBC, adaptee.listSeriesBC);
			else if (object == adaptee.buttonXSeriesLC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportLC, adaptee.listSeriesLC);

            else if  (object == adaptee.imageButtonuppageT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonuppageT, "Var", event,adaptee.listReportT, adaptee.listPageT, "U");
            else if  (object == adaptee.imageButtonuprowT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonuprowT, "Var", event,adaptee.listReportT, adaptee.listRowT, "U");
            else if  (object == adaptee.imageButtonupcolumnT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupcolumnT, "Var", event,adaptee.listReportT, adaptee.listColumnT, "U");
            else if  (object == adaptee.imageButtonupselectedT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedT, "Val", event, adaptee.listReportT, adaptee.listSelectedValT, "U");
            else if  (object == adaptee.imageButtonupselectedD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedD, "Val", event, adaptee.listReportD, adaptee.listSelectedValD, "U");

            else if  (object == adaptee.imageButtondownpageT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownpageT, "Var", event,adaptee.listReportT, adaptee.listPageT, "D");
            else if  (object == adaptee.imageButtondownrowT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownrowT, "Var", event,adaptee.listReportT, adaptee.listRowT, "D");
            else if  (object == adaptee.imageButtondowncolumnT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondowncolumnT, "Var", event,adaptee.listReportT, adaptee.listColumnT, "D");
            else if  (object == adaptee.imageButtondownselectedT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedT, "Val", event, adaptee.listReportT, adaptee.listSelectedValT, "D");
            else if  (object == adaptee.imageButtondownselectedD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedD, "Val", event, adaptee.listReportD, adaptee.listSelectedValD, "D");

            else if  (object == adaptee.imageButtonupseriesBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupseriesBC, "Var", event,  adaptee.listReportBC, adaptee.listSeriesBC, "U");
            else if  (object == adaptee.imageButtonupseriesLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupseriesLC, "Var", event, adaptee.listReportLC, adaptee.listSeriesLC, "U");
            else if  (object == adaptee.imageButtonupxaxisBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupxaxisBC, "Var", event, adaptee.listReportBC, adaptee.listXAxisBC, "U");
            else if  (object == adaptee.imageButtondownseriesBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownseriesBC, "Var", event, adaptee.listReportBC, adaptee.listSeriesBC, "D");
            else if  (object == adaptee.imageButtondownseriesLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownseriesLC, "Var", event, adaptee.listReportLC, adaptee.listSeriesLC, "D");
            else if  (object == adaptee.imageButtondownxaxisBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownxaxisBC, "Var", event, adaptee.listReportBC, adaptee.listXAxisBC, "D");

            else if  (object == adaptee.imageButtonupselectedLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedLC, "Val", event, adaptee.listReportLC, adaptee.listSelectedValLC, "U");
            else if  (object == adaptee.imageButtonupselectedBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedBC, "Val", event, adaptee.listReportBC, adaptee.listSelectedValBC, "U");

            else if  (object == adaptee.imageButtondownselectedLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedLC, "Val", event, adaptee.listReportLC, adaptee.listSelectedValLC, "D");
            else if  (object == adaptee.imageButtondownselectedBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedBC, "Val", event, adaptee.listReportBC, adaptee.listSelectedValBC, "D");

            else if  (object == adaptee.imageButtonupvarD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupvarD, "Var", event, adaptee.listReportD, adaptee.listOrderVarD, "U");
            else if  (object == adaptee.imageButtondownvarD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownvarD, "Var", event, adaptee.listReportD, adaptee.listOrderVarD, "D");


            else if  (object == adaptee.imageButtonupdecimalT)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalT)
                adaptee.buttonDecimal_KeyPressed(-1, event);
            else if  (object == adaptee.imageButtonupdecimalLC)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalLC)
                adaptee.buttonDecimal_KeyPressed(-1, event);
            else if  (object == adaptee.imageButtonupdecimalBC)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalBC)
                adaptee.buttonDecimal_KeyPressed(-1, event);
            else if  (object == adaptee.imageButtonupdecimalD)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalD)
                adaptee.buttonDecimal_KeyPressed(-1, event);


            else if (object == adaptee.labelLink1)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink2)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3T)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3D)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3LC)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3BC)
                adaptee.labelLink_KeyPressed(event);
			else if (object == adaptee.labelLink4)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink1b)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink2b)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3Tb)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3Db)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3LCb)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3BCb)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink4b)
                adaptee.labelLink_KeyPressed(event);

            else if (object == adaptee.listDataBase)
                adaptee.listDataBase_KeyPressed(event);
            else if (object == adaptee.listReport)
                adaptee.listReport_KeyPressed(event);
            else if (object == adaptee.listSelect)
                adaptee.listSelect_KeyPressed(event);
            else if (object == adaptee.listValue)
                adaptee.listValue_KeyPressed(event);
            else if (object == adaptee.listSpecifications)
                adaptee.listSpecifications_KeyPressed(event);

            else if (object == adaptee.listReportT)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listReportBC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listReportLC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listReportD)
                adaptee.list_KeyPressed(event);

            else if (object == adaptee.listSelectedValT)
                adaptee.listSelectedValue_KeyPressed(event);
            else if (object == adaptee.listSelectedValD)
                adaptee.listSelectedValue_KeyPressed(event);
            else if (object == adaptee.listSelectedValLC)
                adaptee.listSelectedValue_KeyPressed(event);
            else if (object == adaptee.listSelectedValBC)
                adaptee.listSelectedValue_KeyPressed(event);

			else if (object == adaptee.listPageT)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listRowT)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listColumnT)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listXAxisBC)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listSeriesBC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listXAxisLC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listSeriesLC)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listOrderVarD)
                adaptee.list_KeyPressed(event);

		}
	}

	// Routes mouse events from the applet's buttons and link labels to their handlers
	class SymMouse
		extends MouseAdapter
	{
		/**
		 * Only buttonPrevious4 has click handling. It also receives the press that navigates back,
		 * and the click that follows re-enables Execute.
		 */
		public void mouseClicked(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == buttonPrevious4)
				buttonPrevious4_MouseClicked(event);
		}

/**
 * Actions fire on mouse press, not on click, so each dispatch here happens as soon as the button
 * goes down.
 */
public void mousePressed(MouseEvent event)
{
  Object object = event.getSource();

  if (object == buttonNext1)
	buttonNext_MousePressed(event);
  else if (object == buttonNext2)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3T)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3B)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3L)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3D)
	buttonNext_MousePressed(event);
  else if (object == buttonPrevious2)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3T)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3L)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3B)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3D)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious4)
	buttonPrevious_MousePressed(event);
  else if (object == buttonHelp1)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp2)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3T)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3B)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3L)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3D)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp4)
	buttonHelp_MousePressed(event);
  else if (object == buttonExecute4)
	buttonExecute_MousePressed(event);
  else if (object == buttonUpdate)
	buttonUpdate_MousePressed(event);
  else if (object == buttonSelectAll)
	buttonSelectAll_MousePressed(event);
  else if (object == buttonRestoreOne)
	buttonRestoreOne_MousePressed(event);
  else if (object == buttonRestoreAll)
	buttonRestoreAll_MousePressed(event);
  else if (object == buttonPageT)
	buttonAdd_MousePressed(event, listReportT, listPageT);
  else if (object == buttonRowT)
	buttonAdd_MousePressed(event, listReportT, listRowT);
  else if (object == buttonColumnT)
	buttonAdd_MousePressed(event, listReportT, listColumnT);
  else if (object == buttonAddD)
	buttonAdd_MousePressed(event, listReportD, listOrderVarD);
  else if (object == buttonAddAllD)
	buttonAddAll_MousePressed(event, listReportD, listOrderVarD);
  else if (object == buttonXAxisBC)
	buttonAdd_MousePressed(event, listReportBC, listXAxisBC);
  else if (object == buttonXAxisLC)
	buttonAdd_MousePressed(event, listReportLC, listXAxisLC);
  else if (object == buttonSeriesBC)
	buttonAdd_MousePressed(event, listReportBC, listSeriesBC);
  else if (object == buttonSeriesLC)
	buttonAdd_MousePressed(event, listReportLC, listSeriesLC);
  else if (object == buttonXPageT)
	buttonX_MousePressed(event, listReportT, listPageT);
  else if (object == buttonXRowT)
	buttonX_MousePressed(event, listReportT, listRowT);
  else if (object == buttonXColumnT)
	buttonX_MousePressed(event, listReportT, listColumnT);
  else if (object == buttonXXAxisBC)
	buttonX_MousePressed(event, listReportBC, listXAxisBC);
  else if (object == buttonXXAxisLC)
	buttonX_MousePressed(event, listReportLC, listXAxisLC);
  else if (object == buttonXOrderVarD)
	buttonX_MousePressed(event, listReportD, listOrderVarD);
	else if (object == buttonXSeriesBC)
		buttonX_MousePressed(event, listReportBC, listSeriesBC);
	else if (object == buttonXSeriesLC)
		buttonX_MousePressed(event, listReportLC, listSeriesLC);
	else if (object == imageButtonuppageT)
		directionButton(imageButtonuppageT, "Var", event, listReportT, listPageT, "U");
	else if (object == imageButtonuprowT)
		directionButton(imageButtonuprowT, "Var", event, listReportT, listRowT, "U");
	else if (object == imageButtonupcolumnT)
		directionButton(imageButtonupcolumnT, "Var", event, listReportT, listColumnT, "U");
	else if (object == imageButtonupselectedT)
		directionButton(imageButtonupselectedT, "Val", event, listReportT, listSelectedValT, "U");
	else if (object == imageButtonupselectedD)
		directionButton(imageButtonupselectedD, "Val", event, listReportD, listSelectedValD, "U");
	else if (object == imageButtondownpageT)
		directionButton(imageButtondownpageT, "Var", event, listReportT, listPageT, "D");
	else if (object == imageButtondownrowT)
		directionButton(imageButtondownrowT, "Var", event, listReportT, listRowT, "D");
	else if (object == imageButtondowncolumnT)
		directionButton(imageButtondowncolumnT, "Var", event, listReportT, listColumnT, "D");
	else if (object == imageButtondownselectedT)
		directionButton(imageButtondownselectedT, "Val", event, listReportT, listSelectedValT, "D");
	else if (object == imageButtondownselectedD)
		directionButton(imageButtondownselectedD, "Val", event, listReportD, listSelectedValD, "D");
	else if (object == imageButtonupseriesBC)
		directionButton(imageButtonupseriesBC, "Var", event, listReportBC, listSeriesBC, "U");
	else if (object == imageButtonupseriesLC)
		directionButton(imageButtonupseriesLC, "Var", event, listReportLC, listSeriesLC, "U");
	else if (object == imageButtonupxaxisBC)
		directionButton(imageButtonupxaxisBC, "Var", event, listReportBC, listXAxisBC, "U");
	else if (object == imageButtondownseriesBC)
		directionButton(imageButtondownseriesBC, "Var", event, listReportBC, listSeriesBC, "D");
	else if (object == imageButtondownseriesLC)
		directionButton(imageButtondownseriesLC, "Var", event, listReportLC, listSeriesLC, "D");
	else if (object == imageButtondownxaxisBC)
		directionButton(imageButtondownxaxisBC, "Var", event, listReportBC, listXAxisBC, "D");
	else if (object == imageButtonupselectedLC)
		directionButton(imageButtonupselectedLC, "Val", event, listReportLC, listSelectedValLC, "U");
	else if (object == imageButtonupselectedBC)
		directionButton(imageButtonupselectedBC, "Val", event, listReportBC, listSelectedValBC, "U");
	else if (object == imageButtondownselectedLC)
		directionButton(imageButtondownselectedLC, "Val", event, listReportLC, listSelectedValLC, "D");
	else if (object == imageButtondownselectedBC)
		directionButton(imageButtondownselectedBC, "Val", event, listReportBC, listSelectedValBC, "D");
	else if (object == imageButtonupvarD)
		directionButton(imageButtonupvarD, "Var", event, listReportD, listOrderVarD, "U");
	else if (object == imageButtondownvarD)
		directionButton(imageButtondownvarD, "Var", event, listReportD, listOrderVarD, "D");
	else if (object == imageButtonupdecimalT)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalT)
		buttonDecimal_MousePressed(-1, event);
	else if (object == imageButtonupdecimalLC)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalLC)
		buttonDecimal_MousePressed(-1, event);
	else if (object == imageButtonupdecimalBC)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalBC)
		buttonDecimal_MousePressed(-1, event);
	else if (object == imageButtonupdecimalD)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalD)
		buttonDecimal_MousePressed(-1, event);
	else if (object == labelLink1)
		labelLink_MousePressed(event);
	else if (object == labelLink2)
		labelLink_MousePressed(event);
	else if (object == labelLink3T)
		labelLink_MousePressed(event);
	else if (object == labelLink3D)
		labelLink_MousePressed(event);
	else if (object == labelLink3LC)
		labelLink_MousePressed(event);
	else if (object == labelLink3BC)
		labelLink_MousePressed(event);
	else if (object == labelLink4)
		labelLink_MousePressed(event);
	else if (object == labelLink1b)
		labelLink_MousePressed(event);
	else if (object == labelLink2b)
		labelLink_MousePressed(event);
	else if (object == labelLink3Tb)
		labelLink_MousePressed(event);
	else if (object == labelLink3Db)
		labelLink_MousePressed(event);
	else if (object == labelLink3LCb)
		labelLink_MousePressed(event);
	else if (object == labelLink3BCb)
		labelLink_MousePressed(event);
	else if (object == labelLink4b)
		labelLink_MousePressed(event);
}


 }


	void buttonNext_MousePressed(MouseEvent event)
	{
		// currentPannel changes only in the componentShown handlers, so here it still names the
		// card being left. From card 2 with no variable holding several values, the extra next
		// skips card30 and lands on card40.
		if(NumberDoubleSelection == 0 && currentPannel == 2 )
		{
		    ((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
		    System.out.print("In Part 1");
		}
	   	((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
		if(currentPannel == 2 )
		{
		// When leaving card 2, this picks the define sub-card for ReportType inside card30. It
		// also runs on the skip to card40, where that sub-card is not visible.
		SelectCard_Helper();
	   }
	}

/**
 * Keyboard twin of buttonNext_MousePressed. The typed character is first offered to onKeyPressed
 * as a shortcut; only a space then performs the Next step itself.
 */
void buttonNext_KeyPressed(KeyEvent event)
{
    String spaceKeyText = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
    String typedKeyText = KeyEvent.getKeyText(event.getKeyChar());

    // Subtracting 32 turns a lower-case ASCII letter into its upper-case code, which equals the
    // VK_ code getKeyText expects: 'n' (110) gives 78, VK_N, text "N". An upper-case 'N' (78)
    // gives 46, which is not a letter, so shortcuts respond only to lower-case letters.
    String shiftedKeyText = KeyEvent.getKeyText(event.getKeyChar() - 32);

    onKeyPressed(event, shiftedKeyText);

    // Only the space key advances to the next card
    if (spaceKeyText.equals(typedKeyText))
    {
        if(NumberDoubleSelection == 0 && currentPannel == 2 )
        {
            ((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
            System.out.print("In Part 1");
        }
        ((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
        if(currentPannel == 2 ) { SelectCard_Helper(); }
    }
}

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

    // Shortcut table. myKey is the text of the typed character's code minus 32, so it matches
    // these letter texts for lower-case h, n, p and so on. Every handler below is called with a
    // null event, which each of them either ignores or checks for.
    String myKeyH = KeyEvent.getKeyText(KeyEvent.VK_H);
    String myKeyN = KeyEvent.getKeyText(KeyEvent.VK_N);
    String myKeyP = KeyEvent.getKeyText(KeyEvent.VK_P);
    String myKeyE = KeyEvent.getKeyText(KeyEvent.VK_E);
	String myKeyR = KeyEvent.getKeyText(KeyEvent.VK_R);
 	String myKeyU = KeyEvent.getKeyText(KeyEvent.VK_U);
    String myKeyS = KeyEvent.getKeyText(KeyEvent.VK_S);
    String myKeyX = KeyEvent.getKeyText(KeyEvent.VK_X);
    String myKeyS2 = KeyEvent.getKeyText(KeyEvent.VK_S);
	String myKeyT = KeyEvent.getKeyText(KeyEvent.VK_T);
    String myKeyRR = KeyEvent.getKeyText(KeyEvent.VK_R);
   	String myKeyCC = KeyEvent.getKeyText(KeyEvent.VK_C);
	// The digit texts are built the same way as myKey, code minus 32. Typing '1' (49) gives 17 on
	// both sides, so it matches. Digits move the focus to the card's lists and fields in the order
	// listed.
	String my1 = KeyEvent.getKeyText(KeyEvent.VK_1-32);
	String my2 = KeyEvent.getKeyText(KeyEvent.VK_2-32);
	String my3 = KeyEvent.getKeyText(KeyEvent.VK_3-32);
	String my4 = KeyEvent.getKeyText(KeyEvent.VK_4-32);

	String my5 = KeyEvent.getKeyText(KeyEvent.VK_5 - 32);
	String my6 = KeyEvent.getKeyText(KeyEvent.VK_6-32);
    
     // Card 1: H opens help, N goes to the next card, and 1 and 2 focus the database and report
     // lists.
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


		// Card 2: R restores all defaults, U updates and S selects all values, in addition to H, N
		// and P.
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


		// Card 3: each add shortcut checks that the matching button is enabled, so the keyboard
		// follows the same placement rules as the mouse.
		if (currentPannel ==3) {	
		    if(myKeyH.equals(myKey)) {
		    buttonHelp_MousePressed(evt);
		    }
		
		    if(myKeyP.equals(myKey)) {
		    buttonPrevious_MousePressed(evt);
		    }
	    

		// N follows the Next button of the report type's own define card.
		Button buttonNext3 = ReportType.equals("T") ? buttonNext3T : ReportType.equals("L") ? buttonNext3L : ReportType.equals("B") ? buttonNext3B : buttonNext3D;
		if((myKeyN.equals(myKey)) &&(buttonNext3.isEnabled())) {
		buttonNext_MousePressed(evt);
		}


		    // Table: R adds to row, C to column and T to page; P on this card is Previous.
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
			// Delimited data: T moves all remaining variables. No key is bound to the single Add.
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
			// Line chart: X adds to the x-axis list and S to the series list, each only while its
			// button is enabled.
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
			// Vertical bar chart: the same X and S keys as the line chart, applied to the
			// bar-chart lists.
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


		
		// Card 4: E executes, P goes back and 1 focuses the summary list.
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
 * From card 4 this mirrors the skip in buttonNext_MousePressed. With no variable holding several
 * values, card30 was skipped on the way in, so two previous steps return to card20.
 */
void buttonPrevious_MousePressed(MouseEvent e) {

	// On the last card without a double selection, step back one extra card
	if ((NumberDoubleSelection==0) && (currentPannel==4)) {
	    ((CardLayout)panelCardLayout.getLayout()).previous(panelCardLayout);
		System.out.print("In Part 2");
	}
	((CardLayout)panelCardLayout.getLayout()).previous(panelCardLayout);

	// When leaving card 3 back to card 2, this re-shows the define sub-card for ReportType, which
	// stays hidden until card30 is shown again.
	if(currentPannel ==3 ){
	 SelectCard_Helper();
	}

}

/**
 * Space twin of buttonPrevious_MousePressed, called after the character has been offered to
 * onKeyPressed.
 */
void buttonPrevious_KeyPressed(KeyEvent e) {

	String spaceKeyText = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
	String typedKeyText = KeyEvent.getKeyText(e.getKeyChar());
    onKeyPressed(e, KeyEvent.getKeyText(e.getKeyChar()-32));
	
	if(spaceKeyText.equals(typedKeyText)){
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
 * Moves the selected variable of the report list addMe into the placement list ToList, then
 * recomputes which Next, placement and add buttons are enabled for the current ReportType. Nothing
 * changes when no row of addMe is selected.
 */
void buttonAdd_MousePressed(MouseEvent e, List addMe,List ToList){

	
	if(addMe.getSelectedIndex()<0){
		return;
	}

	ToList.addItem(addMe.getSelectedItem());
	addMe.delItem(addMe.getSelectedIndex());
	// The selected-values lists show the values of the variable picked before the move, so they
	// are emptied.
	ClearSelectedValuesLists();


		// A line chart takes one x-axis variable, so once that list holds one, its add button is
		// disabled.
		if(ReportType.equals("L") && (listXAxisLC.getItemCount()>0)){
			buttonXAxisLC.enable(false); 
		}

		// Line-chart Next needs an x-axis variable and an empty report list. For a table, Next
		// stays off while row and column are both empty. The other types enable Next once the
		// report list is empty, and every remaining case disables all four Next buttons.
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
		// countLines multiplies the selected-value counts of the variables in a list and gives 1
		// for an empty list. Series variables with 6 and 6 selected values make 36 lines, above
		// the maxLine of 30, so line-chart Next is turned off.
		int y=countLines(listSeriesLC);
		int x=countLines(listXAxisLC);
		// Only one message is shown, and the line limit is checked before the x-axis limit. When
		// either limit is exceeded on a line chart, the line-chart button rules at the end of this
		// chain are skipped for this call.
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
		    // Table rules. If the last report variable went to page while row and column are
		    // empty, the first page variable is moved back to the report list and only Row and
		    // Column stay enabled, so that variable has to be placed as a row or column. With an
		    // empty report list and row or column filled, all three are disabled.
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
		        // With one variable left and row and column still empty, Page is disabled so that
		        // variable must go to row or column. Otherwise all three stay available.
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
		    // Line-chart rules mirror the table ones. If the last variable went to series with no
		    // x-axis, the first series variable is moved back and only X-Axis stays enabled. Once
		    // an x-axis variable exists, X-Axis is disabled and Series takes the rest.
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


/**
 * Space twin of buttonAdd_MousePressed. After the shortcut check its body repeats the mouse
 * version step for step.
 */
void buttonAdd_KeyPressed(KeyEvent e, List addMe,List ToList){

	String spaceKeyText = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
	String typedKeyText = KeyEvent.getKeyText(e.getKeyChar());
    onKeyPressed(e, KeyEvent.getKeyText(e.getKeyChar()-32));
	
	if(spaceKeyText.equals(typedKeyText)){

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
 * Moves every item of change into comeHere, keeping their order, and empties change. It is wired
 * only to the delimited-data card, so the Add buttons it toggles and the Next it enables belong to
 * that card.
 */
void buttonAddAll_MousePressed(MouseEvent e, List change, List comeHere){    

	if(change.getItemCount()<1){
		return;
	}


	for (int i=0;i<change.getItemCount();i++){
		comeHere.addItem(change.getItem(i));
	}	

	// Items are copied first and removed in one call, so the loop above reads a list that does not
	// change under it.
	change.removeAll();
	ClearSelectedValuesLists();

	if (listReportD.getItemCount()==0) {
	    buttonAddD.enable(false); 
	    buttonAddAllD.enable(false);  
	} else {
	    buttonAddD.enable(true); 
	    buttonAddAllD.enable(true); 
	}	    
	
	// With every variable placed, delimited-data Next is enabled without further checks.
	buttonNext3D.enable(true);	    

}

/**
 * Space twin of buttonAddAll_MousePressed.
 */
void buttonAddAll_KeyPressed(KeyEvent e, List change, List comeHere){
	String spaceKeyText = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
	String typedKeyText = KeyEvent.getKeyText(e.getKeyChar());
    onKeyPressed(e, KeyEvent.getKeyText(e.getKeyChar()-32));

	
	if(spaceKeyText.equals(typedKeyText)){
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

    /*****************************************************************************/
    /*                               Listener                                    */
    /*****************************************************************************/

    /**
     * buttonX functions
     */
    void buttonX_MousePressed(MouseEvent e, List reportList, List targetList )
    {           
        // Removes the selected variable from the placement list targetList, returns it to
        // reportList and recomputes the button states. Nothing happens when no row of targetList
        // is selected.
        if ( countSelectedItem(targetList) == 0 )
            return;

        reportList.addItem(targetList.getSelectedItem());
        targetList.delItem(targetList.getSelectedIndex());

        ClearSelectedValuesLists();
   
        // An empty x-axis list means the line chart needs an x-axis variable again, so X-Axis is
        // re-enabled.
        if( ReportType.equals("L") && listXAxisLC.getItemCount() <= 0)
        {
            buttonXAxisLC.enable(true);
        }
        // The next-step buttons are enabled only when reportList is empty.
        if( reportList.getItemCount() == 0 )
        {
            buttonNext3T.enable(true);      
            buttonNext3B.enable(true);
            buttonNext3L.enable(true);
            buttonNext3D.enable(true);
        }
        else
        {
            // reportList has just gained an item, so after a removal this branch runs and all four
            // Next buttons are disabled.
            buttonNext3T.enable(false);
            buttonNext3B.enable(false);
            buttonNext3L.enable(false);
            buttonNext3D.enable(false);
        }    
        labelAlarm3LC.setText("");
        
        int iCount = countLines(listSeriesLC);
        int iCount_X = countLines(listXAxisLC);
        // Same limit checks as the add handlers. Removing a variable with 6 values from a 6 by 6
        // series turns 36 lines into 6, which can clear the alarm.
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
            // Unlike the add handlers, B and D enable their add buttons without checking the
            // report list, which is non-empty after a removal.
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
            // With exactly one report variable, Page is allowed only once row or column holds a
            // variable, the same rule as in buttonAdd_MousePressed.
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

    /**
     * Space twin of buttonX_MousePressed.
     */
    void buttonX_KeyPressed(KeyEvent e, List reportList, List targetList )
    {           
        String refStringKey  = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String testStringKey = KeyEvent.getKeyText(e.getKeyChar());     

        onKeyPressed( e , KeyEvent.getKeyText( e.getKeyChar() -32 ));

        if( refStringKey.equals(testStringKey) )
        {
            if ( countSelectedItem(targetList) == 0 )
                return;
    
            reportList.addItem(targetList.getSelectedItem());
            targetList.delItem(targetList.getSelectedIndex());
    
            ClearSelectedValuesLists();
       
            if( ReportType.equals("L") && listXAxisLC.getItemCount() <= 0)
            {
                buttonXAxisLC.enable(true);
            }
            if( reportList.getItemCount() == 0 )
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
    void directionButton(ImageButton buttonD, String buttonName, MouseEvent e, List reportList, List targetList, String type )
    {         
        if (countSelectedItem(targetList) < 1)
           return;
     
        // addValue is the step and posLast the edge in that direction. With three items and row 2
        // selected, "D" meets posLast 2 and returns; "U" from row 1 moves the item to row 0.
        int posInit  = targetList.getSelectedIndex();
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
            posLast          = targetList.getItemCount()-1;       
        }
      
        if( posInit == posLast ) // on a atteint un limite
             return;
         
        String toChange = targetList.getSelectedItem();
        
        // SelectedVariable is the variable last picked in one of the card 3 lists by
        // list_ItemStateChanged. Its selected values are what the "Val" lists show.
        canquesVariable = canquesDO.getNamedVariable(SelectedVariable);

        // For values the model order changes too: the moved value gets the new index and its
        // neighbour the old one. With A, B, C and B selected, "U" gives B ordinal 0 and A ordinal
        // 1. For "Var" only the list order changes, and that is the order HelperReportSpec sends.
        if(buttonName.equals("Val") )
        {         
	        canquesValue     = canquesVariable.getValue(toChange);
	        canquesValue.setOrdinal( posInit + addValue );

	        int posOther = targetList.getSelectedIndex()+(addValue);
	        canquesValue     = canquesVariable.getValue(  targetList.getItem(posOther) );
	        canquesValue.setOrdinal( posInit ); 
        }        
     
        // Removing the item and re-inserting it at posInit + addValue swaps the two rows, and
        // selecting it again keeps the moved item highlighted for the next press.
        targetList.delItem(posInit); 
        targetList.addItem(toChange, posInit+addValue ); 
        targetList.select(posInit+addValue ); 
      
    }    
     
    /**
     * Space twin of directionButton.
     */
    void directionButton_KeyPressed(ImageButton buttonD, String buttonName,
                                    KeyEvent e, List reportList, List targetList, String type)
    {
        String refStringKey  = KeyEvent.getKeyText( KeyEvent.VK_SPACE);
        String testStringKey = KeyEvent.getKeyText( e.getKeyChar() );    

        onKeyPressed( e , KeyEvent.getKeyText( e.getKeyChar() -32 ));
     
        if( refStringKey.equals(testStringKey) )
        {
            if (countSelectedItem(targetList) < 1)
               return;
         
            int posInit  = targetList.getSelectedIndex();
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
                posLast          = targetList.getItemCount()-1;       
            }
          
            if( posInit == posLast ) // on a atteint un limite
                 return;
             
            String toChange = targetList.getSelectedItem();
            
            canquesVariable = canquesDO.getNamedVariable(SelectedVariable);
    
            if(buttonName.equals("Val") )
            {         
                canquesValue     = canquesVariable.getValue(toChange);
                canquesValue.setOrdinal( posInit + addValue );
    
                int posOther = targetList.getSelectedIndex()+(addValue);
                canquesValue     = canquesVariable.getValue(  targetList.getItem(posOther) );
                canquesValue.setOrdinal( posInit ); 
            }        
         
            targetList.delItem(posInit); 
            targetList.addItem(toChange, posInit+addValue ); 
            targetList.select(posInit+addValue ); 
        }
    }
    
    /**
     * buttonUpdate
     */
    void buttonUpdate_MousePressed(MouseEvent e)
    {         
        // Commits the rows highlighted in listValue to the variable selected in listSelect. It
        // checks the count against the report type's limit, updates each value's selected flag and
        // ordinal, rewrites the listSelect row, and adjusts NumberDoubleSelection and card 2's
        // Next.
        labelAlarm2.setText("Updating...");

        canquesVariable = canquesDO.getNamedVariable(  
                listSelect2.getItem(listSelect.getSelectedIndex()));
        // Selected values before the update. Their count decides below whether the variable used
        // to hold several values.
        CanquesValue[] values = canquesVariable.getSelectedValues();
        int        nbrSelect   = 1;
        int        nMaxChartSeriesSelection	   = canquesVariable.getMaxChartSelection();  // -1 unlimited 
        int        nMaxTableSelection			= canquesVariable.getMaxTableSelection();   // -1 unlimited 
        int        nMaxDataPageSelection	   = canquesVariable.getMaxDataSelection();   // -1 unlimited 


        // A limit of -1 is replaced by 999, so the comparisons below need no special case for it.
        if(nMaxChartSeriesSelection == -1)
        	nMaxChartSeriesSelection = 999;
        if(nMaxTableSelection == -1)
        	nMaxTableSelection = 999;        
        if(nMaxDataPageSelection == -1)
        	nMaxDataPageSelection = 999;        
        
        // Rejects an empty selection and any count above the limit for the current type: the chart
        // limit for B and L, the table limit for T and the data limit for D.
        if( countSelectedItem(listValue) < nbrSelect || 
              ((ReportType.equals("B") || ReportType.equals("L")) && countSelectedItem(listValue) > nMaxChartSeriesSelection ) ||
              (ReportType.equals("T") && countSelectedItem(listValue) > nMaxTableSelection )||
              (ReportType.equals("D") && countSelectedItem(listValue) > nMaxDataPageSelection ) )         
        { 
           String message = "";
           
           if( countSelectedItem(listValue) < nbrSelect) 
           message = "At least one value must be selected.";
           else 
           message = "Too many values were selected.";
           
           // des_selectionne
           values = canquesVariable.getValues();
           // Rollback: listValue is re-highlighted from the model's flags, which relies on
           // listValue rows being in getValues order.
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
           labelAlarm2.setText(message);
           return;  
        } 
     
        boolean            oldDoubleSelection = false;
        String[] itemsN = listValue.getSelectedItems();

        String valueOfSelect2 = canquesVariable.getName() + " = ";
        listSelect3.removeAll();
     
        labelAlarm2.setText("");

        // oldDoubleSelection records whether the variable held several values before this update.
        if( values.length > 1)
           oldDoubleSelection = true;
        
        // Builds the row text "name = a, b" from the trimmed items, and fills listSelect3 with the
        // untrimmed ones, which match getDescription exactly.
        for(int i = 0; i< itemsN.length; i++)
        {
           if( i != itemsN.length-1 )
              valueOfSelect2 = valueOfSelect2 + itemsN[i].trim() + ", ";     
           else 
              valueOfSelect2 = valueOfSelect2 + itemsN[i].trim();
           listSelect3.addItem(itemsN[i]);
        }
     
        values = canquesVariable.getValues();
     
        // Every value is deselected, then selected again if its description is in listSelect3,
        // with its position there as its ordinal. Picking rows 0, 2 and 5 gives ordinals 0, 1 and
        // 2.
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
     
        // The row is selected again after replaceItem, so listSelect keeps pointing at this
        // variable for the next Update.
        int index = listSelect.getSelectedIndex();
        listSelect.replaceItem( valueOfSelect2,listSelect.getSelectedIndex() );
        listSelect.select(index);
     
        // NumberDoubleSelection counts variables with several values, so it changes only on a
        // transition: going from 1 to 3 values adds one, from 3 to 1 subtracts one, and from 2 to
        // 4 leaves it unchanged.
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
        // is available: to card 3 when a variable has several values, else past it.
        if( iCount > maxVBar && ReportType.equals("B") )
        {
           // countVBarColumns multiplies the selected counts of all variables. Counts of 4 and 3,
           // with every other variable single-valued, give 12 bars, which is compared with the
           // maxVBar of 48.
           labelAlarm2.setText("Current selections define " + iCount
                               + " vertical bars.  The maximum is " + maxVBar + ".");
           buttonNext2.enable(false);         
        }  
        else
           buttonNext2.enable(true);

        PrintNumberSelected();
    }
    
    /**
     * Space twin of buttonUpdate_MousePressed, with the same validation and commit steps.
     */
    void buttonUpdate_KeyPressed(KeyEvent e)
    {
        String refStringKey  = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String testStringKey = KeyEvent.getKeyText(e.getKeyChar());     

        onKeyPressed( e , KeyEvent.getKeyText( e.getKeyChar() -32 ));
        
        if( refStringKey.equals(testStringKey) )
        {
            labelAlarm2.setText("Updating...");
    
            canquesVariable = canquesDO.getNamedVariable(  
                    listSelect2.getItem(listSelect.getSelectedIndex()));
            CanquesValue[] values = canquesVariable.getSelectedValues();
            int        nbrSelect   = 1;
                        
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
               String message = "";
               
               if( countSelectedItem(listValue) < nbrSelect) 
               message = "At least one value must be selected.";
               else 
               message = "Too many values were selected.";
               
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
               labelAlarm2.setText(message);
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
                else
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
        // Select All only highlights rows; the variable's selection changes when Update is
        // pressed.
        labelAlarm2.setText("Click the update button to register the latest modifications.");
     
        selectedNumber = listValue.getItemCount();
        PrintNumberSelected();
         
        for(int i = 0 ; i<listValue.getItemCount(); i++)
        {
           listValue.select(i);
        }
    }

    void buttonSelectAll_KeyPressed(KeyEvent e)
    {
        String refStringKey  = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String testStringKey = KeyEvent.getKeyText(e.getKeyChar());     

        onKeyPressed( e , KeyEvent.getKeyText( e.getKeyChar() -32 ));
        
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
        // Resets every variable to its defaults and rebuilds card 2. Placements are cleared, the
        // four lists emptied, all values deselected and the defaults selected again, then
        // listValue is filled for the first variable.
        CanquesVariable[] var = canquesDO.getAllVariables();
     
        labelAlarm2.setText("");
        
        ClearAllAxis();
     
        // The lists are emptied first because SelectDefaultvalue and DisplayAllValues append to
        // them.
        listSelect.removeAll(); 
        listSelect2.removeAll(); 
        listSelect3.removeAll(); 
        listValue.removeAll();  

        DeselectAll( var ) ;
        SelectDefaultvalue( var ); 
        DisplayAllValues();
      
        NumberDoubleSelection = NumberDoubleSelectionDef;
    }

	/**
	 * Space twin of buttonRestoreAll_MousePressed.
	 */
	void buttonRestoreAll_KeyPressed(KeyEvent event){
        String spaceKey   = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String typedKey = KeyEvent.getKeyText(event.getKeyChar());
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar()-32));

		 // only the space key triggers the button
		 if (spaceKey.equals(typedKey)) {
			CanquesVariable[] variables = canquesDO.getAllVariables();
			labelAlarm2.setText("");
			ClearAllAxis();

			listSelect.removeAll();
			listSelect2.removeAll();
			listSelect3.removeAll();
			listValue.removeAll();
            DeselectAll(variables);
            SelectDefaultvalue(variables);
            DisplayAllValues();
            NumberDoubleSelection = NumberDoubleSelectionDef;
		}
	}

	/**
	 * Puts the variable selected in listSelect back to its defaults, rewrites its row and the
	 * listValue highlights, and adjusts NumberDoubleSelection. Nothing happens when no row is
	 * selected.
	 */
	void buttonRestoreOne_MousePressed(MouseEvent event) {
		if ( countSelectedItem(listSelect) < 1) return;

           int index      = listSelect.getSelectedIndex();
           int defaultWasDouble, wasDouble = 1;
           canquesVariable  =
                  canquesDO.getNamedVariable(listSelect2.getItem(index));

           // wasDouble and defaultWasDouble record whether the variable had, and will have,
           // several values. The counter below changes only when the two differ.
           if (canquesVariable.getSelectedValues().length > 1) {
              wasDouble = 1;
           } //end if
           else {
              wasDouble = 0;
           } //end else

           labelAlarm2.setText("");
           String newSelText = "";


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

           // All values are deselected here, after the defaults were selected above; the loop
           // below marks the defaults again.
           CanquesValue[]  allValues = canquesVariable.getValues();
           for (int j=0; j<allValues.length; j++){
               allValues[j].deselect();
           }

           // The if covers only listValue.select. The select call after it runs for each default
           // on every row, and that is what re-marks the defaults after the deselect above.
           // listValue shows this same variable because its rows follow the listSelect selection.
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

           // This step can enable Next but never disables it; with no variable of several
           // values Next skips card 3.
           buttonNext2.enable(true);

    }

	/**
	 * Space twin of buttonRestoreOne_MousePressed.
	 */
	void buttonRestoreOne_KeyPressed(KeyEvent event){
        String spaceKey   = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String typedKey = KeyEvent.getKeyText(event.getKeyChar());
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar()-32));

		 if (spaceKey.equals(typedKey)) {
		  if ( countSelectedItem(listSelect) < 1) return;

           int index      = listSelect.getSelectedIndex();
           int defaultWasDouble, wasDouble = 1;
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

           buttonNext2.enable(true);
		}
    }

	/**
	 * step is +1 or -1. A step that would leave 1..4 is ignored, e.g. +1 at 4 does
	 * nothing.
	 */
	void buttonDecimal_MousePressed(int step, MouseEvent event) {


			// The table field's enabled state stands for all four decimal fields, which are
			// enabled as a group. While it is disabled the arrows do nothing.
			if (textFielddecimalT.isEnabled()){

				 if  (((step < 0) && (numberDecimal > minDecimal)) || ((step > 0) && (numberDecimal < maxDecimal))){
					 // The guard uses minDecimal and maxDecimal, which may have been reloaded from
					 // the value last picked on card 3, so the allowed range follows that value's
					 // own limits.
					 numberDecimal = numberDecimal + step;
					 textFielddecimalT.setText("" +numberDecimal);
					 textFielddecimalLC.setText("" +numberDecimal);
				     textFielddecimalBC.setText("" +numberDecimal);
                     textFielddecimalD.setText("" +numberDecimal);

            String selectOne = null;

            List selectedValuesList;
            // selectOne is the entry highlighted in the current type's selected-values list. When
            // a variable has several statistical values, only that value takes the new count.
            if (ReportType.equals("T")) {
               selectedValuesList = listSelectedValT;
            } //end if
            else if (ReportType.equals("L")) {
               selectedValuesList = listSelectedValLC;
            } //end else if
            else if (ReportType.equals("B")) {
               selectedValuesList = listSelectedValBC;
            } //end else if
            else {
               selectedValuesList = listSelectedValD;
            } //end else
            for (int g = 0; g < selectedValuesList.getItemCount(); g++) {
               if (selectedValuesList.isSelected(g)) {
                  selectOne = selectedValuesList.getItem(g);
               } //end if
            } //end for

		    // For each variable: with several selected statistical values, only the one whose
		    // description is selectOne is updated; with a single selected statistical value, that
		    // value is updated whatever is highlighted.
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
      }   //end void

	/**
	 * Space twin of buttonDecimal_MousePressed.
	 */
	void buttonDecimal_KeyPressed( int step, KeyEvent event) {
        String spaceKey   = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String typedKey = KeyEvent.getKeyText(event.getKeyChar());
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar()-32));


		 if (spaceKey.equals(typedKey)) {
			if (textFielddecimalT.isEnabled()){

				 if  (((step < 0) && (numberDecimal > minDecimal)) || ((step > 0) && (numberDecimal < maxDecimal))){
					 numberDecimal = numberDecimal + step;
					 textFielddecimalT.setText("" +numberDecimal);
					 textFielddecimalLC.setText("" +numberDecimal);
				     textFielddecimalBC.setText("" +numberDecimal);
                     textFielddecimalD.setText("" +numberDecimal);

                  String selectOne = null;

                  List selectedValuesList;
                  if (ReportType.equals("T")) {
                     selectedValuesList = listSelectedValT;
                  } //end if
                  else if (ReportType.equals("L")) {
                     selectedValuesList = listSelectedValLC;
                  } //end else if
                  else if (ReportType.equals("B"))
                  {
                     selectedValuesList = listSelectedValBC;
                  } //end else if
                  else {
                     selectedValuesList = listSelectedValD;
                  } //end else
                  for (int g = 0; g < selectedValuesList.getItemCount(); g++) {
                     if (selectedValuesList.isSelected(g)) {
                        selectOne = selectedValuesList.getItem(g);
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

	/**
	 * Opens help in a new window. The source button picks a per-card parameter. An empty or
	 * missing value falls back to HelpLocation, and a missing HelpLocation falls back to a fixed
	 * address.
	 */
	void buttonHelp_MousePressed(MouseEvent event) {
		   System.out.println("in mouse pressed\n");
            	// onKeyPressed passes a null event, so a keyboard H matches no button and reuses
            	// the current helpLocation, which falls back to HelpLocation when it is empty.
            	Object buttonPressed = (event == null) ? null : event.getSource();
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
         	      if (helpLocation == null || helpLocation.length() == 0)
         	          helpLocation = getParameter("HelpLocation");
         	      String helpUrl;
         	      if (helpLocation == null)
         	            helpUrl ="http://queries.example/Help";
         	      else
         	            helpUrl = helpLocation;

         URL url;
         // A malformed URL is ignored and no window opens.
         try {
               url = new URL(helpUrl);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
    }

	/**
	 * The space twin does not read the per-card parameters. It opens the stored helpLocation, or
	 * /Help on the code base host when that is empty.
	 */
	void buttonHelp_KeyPressed(KeyEvent event){
        String spaceKey   = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String typedKey = KeyEvent.getKeyText(event.getKeyChar());
       onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar()-32));
       if (spaceKey.equals(typedKey)) {
       String host = getCodeBase().getHost();
       String helpUrl;
       if (helpLocation == null || helpLocation.length() == 0)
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

	/**
	 * Every link label opens the same fixed page in a new window; the event is not inspected.
	 */
	void labelLink_MousePressed(MouseEvent event) {
    String link;
    URL url;

           	link = "http://registry.example/";

              try {
                    url = new URL(link);
                    getAppletContext().showDocument(url,"_blank");
              } catch (MalformedURLException e) { }
    }

	/**
	 * Space twin of labelLink_MousePressed, called after the character has been offered to
	 * onKeyPressed.
	 */
	void labelLink_KeyPressed(KeyEvent event){
        String spaceKey   = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String typedKey = KeyEvent.getKeyText(event.getKeyChar());
       onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar()-32));
       if (spaceKey.equals(typedKey)) {
    String link;
    URL url;

           	link = "http://registry.example/";

         try {
               url = new URL(link);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
	    }
    }


	/**
	 * Builds the cq_submit query from the current model and opens it in a new window. Parameters
	 * are appended in this order: dir, db, rpt, sel, the report's x/y/z lists, dec and template.
	 */
	void buttonExecute_MousePressed(MouseEvent event) {
		 executeString = "";
       String host  = getCodeBase().getHost();
		 String link;
	     // Execute is disabled here. The click handler of buttonPrevious4, or ButtonDisplay when
	     // card 4 is shown again, enables it.
	     buttonExecute4.enable(false);

         link = executeString + "http://" + host + "/cgi-bin/cq_submit?";
        executeString = link + "dir=" + dir ;
        executeString = executeString + "&db=" + canquesDO.getId() + "&";
        executeString = executeString + "rpt=" + canquesReport.getValue() + "&";
        // Both helpers append to executeString in place and end their part with '&', so dec
        // follows directly.
        variableSelections();
        reportSpecificOptions();
  	    CanquesVariable[] allVariables = canquesDO.getAllVariables();
       	String selectedOne = "";
        // With no statistical variable, dec is the one shared count. Otherwise it is a comma list
        // of each selected statistical value's getSelDec, in variable order and then value order,
        // e.g. "dec=2,3".
        if (isStatVariable == 0)
             executeString = executeString +"dec=" + (numberDecimal);
        else {
            executeString = executeString +"dec=";
            for (int varCt=0;varCt< allVariables.length;varCt++){
              	CanquesValue[]  values =  allVariables[varCt].getSelectedValues();
              	for (int valCt=0;valCt < values.length;valCt++){
	              if (values[valCt].getStatVar() == 1){
	              	  executeString = executeString + selectedOne + values[valCt].getSelDec();
	              	  selectedOne = ",";
	              	} //end if
	            } //end for values
	        } //end for var
	       } //end else
       executeString +=  "&template=";
       executeString += templateName;
       // ReplaceString works on executeString itself, and each call replaces every occurrence;
       // "a;b" becomes "a%3Bb".
       executeString = ReplaceString(";", "%3B");
       executeString = ReplaceString("+", "%2B");
       URL url;
         try {
               url = new URL(executeString);
               getAppletContext().showDocument(url,"_blank");
         } catch (MalformedURLException e) { }
	}

	/**
	 * Space twin of buttonExecute_MousePressed. It builds the same query but ends with &referrer=0
	 * and has no template parameter.
	 */
	void buttonExecute_KeyPressed(KeyEvent event){
        String spaceKey   = KeyEvent.getKeyText(KeyEvent.VK_SPACE);
        String typedKey = KeyEvent.getKeyText(event.getKeyChar());
       onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar()-32));

		if (spaceKey.equals(typedKey)) {
		 executeString = "";
         String  link;
         String  host   = getCodeBase().getHost();
		 int     x      = 1;
		 buttonExecute4.enable(false);
          link = executeString + "http://" + host + "/cgi-bin/cq_submit?";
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
	                  executeString = executeString + selectedOne + values[valCt].getSelDec();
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

    /**
     * Routes item events by source identity. Report and placement lists pass along their card's
     * selected-values list, and the selected-values lists pass themselves.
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

     /**
      * Switching databases resets all selection state. Counters, lists and placements are cleared;
      * then, for a selected entry, the new database's defaults, reports and decimal settings are
      * loaded. A deselection only disables Next.
      */
     void listDataBase_ItemStateChanged(java.awt.event.ItemEvent event)    
    {
        
        NumberDoubleSelection = 0;
        isStatVariable=0;
        listReport.removeAll();
        listValue.removeAll();
        listSelect.removeAll();
        listSelect2.removeAll();
        listSelect3.removeAll();
        ClearAllAxis();
        if (listDataBase.getSelectedIndex() == -1)
        {
            buttonNext1.setEnabled(false);
        }
        else
        {
            buttonNext1.setEnabled(true);
        // Read the database (based on the selected database)

            canquesDO = canquesDB.select(listDataBase.getSelectedItem()); 
            // The chosen CanquesDataObject becomes canquesDO, which the other handlers read.
            canquesDO.select();

        CanquesVariable[] allVariables = canquesDO.getAllVariables();
        for (int loop= 0; loop < allVariables.length; loop++)
                isStatVariable+=allVariables[loop].getIsStatVar();
            
           // Deselecting before selecting the defaults means values picked on an earlier visit to
           // this database do not carry over.
           DeselectAll(allVariables);
                      
           SelectDefaultvalue(allVariables);
            
        // Fill listReport with available reports
            CanquesReport[] allReports = canquesDO.getAllReports();
            for(int loop=0;loop < allReports.length;loop++)
            {
                listReport.addItem(allReports[loop].getName());
            }
            // Selecting the first report from code raises no item event, so the report setup is
            // done right here instead of in listReport_ItemStateChanged.
            listReport.select(0);
            
            // DisplayAllValues reads the listSelect row that SelectDefaultvalue selected, so it
            // must come after it.
            DisplayAllValues();
           
            canquesReport = canquesDO.getNamedReport(listReport.getSelectedItem());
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
                    CanquesValue[] values = allVariables[loop].getValues();
                   
                    // Decimal settings are stored in groups of four per value
                    for (int loop1 = 0; loop1 < values.length; loop1++)
                    {
                        // A value with code c reads entries (c - 1) * 4 + 1, + 2 and + 3 as its
                        // minimum, maximum and default. Code 2 reads entries 5, 6 and 7.
                        int pos = values[loop1].getValue()-1;
                        values[loop1].setStatVar();
                        values[loop1].setMinDec(Listdecimal[pos*4+1]);
                        values[loop1].setMaxDec(Listdecimal[pos*4+2]);
                        values[loop1].setDefDec(Listdecimal[pos*4+3]);
                        values[loop1].setSelDec(Listdecimal[pos*4+3]);
                    }  
                }
           }
           
          
            // The first group's minimum, maximum and default become the shared settings, which
            // apply when no statistical value has its own.
            minDecimal = Listdecimal[1] ;
            maxDecimal = Listdecimal[2];
            numberDecimal = Listdecimal[3];   
            
            textFielddecimalT.setText(""+numberDecimal); 
            textFielddecimalLC.setText(""+numberDecimal); 
            textFielddecimalBC.setText(""+numberDecimal); 
            textFielddecimalD.setText(""+numberDecimal);
            // Every card's database label shows the selected name.
            SetAllTitleBars(listDataBase.getSelectedItem());             
                   
        }
    }
    
    
    /**
     * Key events on the list only feed the shortcut table.
     */
    void listDataBase_KeyPressed(java.awt.event.KeyEvent event)
    {
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar() - 32));
    }

    /**
     * Changing the report type clears all placements. For the two chart types it then resets to
     * defaults every variable whose selection is above its chart maximum and reports the reset in
     * labelAlarm1. Last it loads the report object and sets ReportType.
     */
    void listReport_ItemStateChanged(java.awt.event.ItemEvent event)
    {
        String DisVar="";
        int NumberChart=0;
        // The selected listSelect row is remembered because the reset loop selects the rows it
        // rewrites and then returns to this one.
        int position = listSelect.getSelectedIndex();
        
        ClearAllAxis();
        ClearSelectedValuesLists();
            
            CanquesVariable[] lstvariableList = canquesDO.getAllVariables();
            for (int loop = 0; loop < lstvariableList.length; loop++) 
            {   
                String variablesName="";
                CanquesValue[] selectedValues = lstvariableList[loop].getSelectedValues();
                    
                if(listReport.getSelectedItem().equals("Line Chart"))
                {
                                      
                    // A maximum of -1 means unlimited, so only variables with another limit can be
                    // reset. With a maximum of 4 and 6 selected values, the variable is reset.
                    if (lstvariableList[loop].getMaxChartSelection()!=-1 && selectedValues.length >lstvariableList[loop].getMaxChartSelection()) 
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
                 
                    // A reset moves the variable from several values to its defaults, so the
                    // counter drops only when the defaults hold a single value.
                    if (selListValue.length==1)
                        NumberDoubleSelection--;
                    
                    for (int index = 0; index < selListValue.length; index++) 
                    {
                        selListValue[index].select();
                        variablesName+=selListValue[index].getDescription();
                        if (index+1 < selListValue.length)
                        variablesName+=", ";
                        
                        
                    } 
                   
                     listSelect.replaceItem(canquesVariable.getName()+" = "+variablesName,loop);
                     listSelect.select(loop);
                     
                     listSelect.select(position);
                     
                        // The first DisplayAllValues is followed by emptying both lists, so only
                        // the second call's rows remain.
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
                     
                        if (lstvariableList[loop].getMaxChartSelection()!=-1 && selectedValues.length >lstvariableList[loop].getMaxChartSelection())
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
                         
                        listSelect.replaceItem(canquesVariable.getName()+" = "+variablesName,loop);
                         
                         listSelect.select(loop);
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
                
            // DisVar ends with a comma, which substring removes: two resets give "A,B," and then
            // the text "Variables (A,B) ...".
            labelAlarm1.setText("Variable ("+DisVar.substring(0,DisVar.length()-1)+") set to default.  Too many values selected for a chart.");
            }
            if (NumberChart>1)
            {
            labelAlarm1.setText("Variables ("+DisVar.substring(0,DisVar.length()-1)+") set to default.  Too many values selected for a chart.");
            }
             
             //get report corresponding to the selected report
             canquesReport = canquesDO.getNamedReport(listReport.getSelectedItem());
             // The report object is kept for the rpt parameter, and setName stores the list text
             // on it.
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
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar() - 32));
    }

     /**
      * Refreshes listValue for the newly selected variable. Update and both Restore buttons are
      * off while the lists are rebuilt and come back on afterwards.
      */
     void listSelect_ItemStateChanged(java.awt.event.ItemEvent event)
    {
        buttonUpdate.enable(false); //disable buttons before refreshing
        buttonRestoreAll.enable(false);
        buttonRestoreOne.enable(false);
        labelAlarm2.setText("");
        listValue.removeAll();
        // listSelect3 is emptied too, so after DisplayAllValues it holds only this variable's
        // selected descriptions.
        listSelect3.removeAll();
        DisplayAllValues();
        buttonUpdate.enable(true); //enable buttons only after refreshing
        buttonRestoreAll.enable(true); 
        buttonRestoreOne.enable(true);
    }

    void listSelect_KeyPressed(java.awt.event.KeyEvent event)
    {
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar() - 32));
    }

    /**
     * Only the count label and the reminder change here; the model is untouched until Update.
     */
    void listValue_ItemStateChanged(java.awt.event.ItemEvent event)
    {
        selectedNumber = listValue.getSelectedIndexes().length;
        PrintNumberSelected();
        labelAlarm2.setText("Click the update button to register the latest modifications.");
    }

    void listValue_KeyPressed(java.awt.event.KeyEvent event)
    {
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar() - 32));
    }

    void listSpecifications_KeyPressed(java.awt.event.KeyEvent event)
    {
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar() - 32));
    
    }

    /**
     * Handles a selection in a card 3 report or placement list. The card's other lists are
     * deselected, the chosen variable's selected values go into the card's selected-values list,
     * and SelectedVariable is set for the arrow buttons.
     */
    void list_ItemStateChanged(List selectedListReportSpecification, java.awt.List specificationList, java.awt.event.ItemEvent event)
    {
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
        
        // The lists are single-select, so after this each card has at most one highlighted
        // variable, which listSelectedValue_ItemStateChanged relies on when it looks for the axis
        // variable.
        for (int counter = 0; counter < selectedListReportSpecifForRepType.length; counter++) 
        {
            if (selectedListReportSpecifForRepType[counter] != specificationList)
                listDeselection(selectedListReportSpecifForRepType[counter]);
        }
        
        ViewSelectedValue(selectedListReportSpecification, specificationList.getSelectedItem());
        SelectedVariable = specificationList.getSelectedItem();
        
       
        // If any variable has several selected statistical values, the decimal fields are blanked
        // and disabled until one value is picked in the selected-values list, because each such
        // value keeps its own count.
        CanquesVariable[] lstvariableList = canquesDO.getAllVariables();
        for (int loop = 0; loop < lstvariableList.length; loop++) 
        {   
           CanquesValue[] selVariableList = lstvariableList[loop].getSelectedValues();
           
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
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar() - 32));
    }
 
  
    
  /**
   * Loads the decimal settings of the value just picked in a selected-values list. Value is the
   * highlighted entry and Axis the highlighted variable in the card's other lists. If that value
   * is statistical, its own minimum, maximum and count become the shared ones and the decimal
   * fields are enabled, so the arrow buttons then edit that value.
   */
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
   
    // The lists are single-select, so at most one entry is found; Value stays null when none is
    // highlighted.
    for (int j = 0;j < listSelectedValForRepType .getItemCount();j++)
	{
				
		if(listSelectedValForRepType.isSelected(j))
		{
			Value= listSelectedValForRepType.getItem(j);
           
		}
	}
    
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
            
            CanquesValue value= lstvariableList[loop].getValue(Value);
            if (value.getStatVar()==1)
            {
                minDecimal = value.getMinDec();
                maxDecimal = value.getMaxDec();
                numberDecimal = value.getSelDec();
                
                textFielddecimalD.setText(""+numberDecimal);
                textFielddecimalT.setText(""+numberDecimal);
                textFielddecimalLC.setText(""+numberDecimal);
                textFielddecimalBC.setText(""+numberDecimal);
                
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
        onKeyPressed(event,KeyEvent.getKeyText(event.getKeyChar() - 32));
  }
    
   /**
    * Static adapter with an explicit reference to the applet. It maps each card panel's
    * componentShown to that card's setup handler.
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

    /**
     * Card 1 setup. ButtonDisplay enables only Help; Next is then re-enabled when a database is
     * loaded and selected.
     */
    void panelCanques_ComponentShown(ComponentEvent event)
    {
       
        currentPannel = 1;
        Button buttonsForPannel[] = {buttonHelp1, buttonNext1, buttonPrevious1, buttonExecute1};
        ButtonDisplay(buttonsForPannel, 1, 0, 0, 0);
        if (NumberDataBase > 0 && listDataBase.getSelectedIndex() != -1)
            buttonNext1.setEnabled(true);
        else
            buttonNext1.setEnabled(false);
    }

	//////////////////////////////////////////////////////////////////////////////
// ------------------Panel #2 shown: set the title, the buttons and the vertical bar alarm
	void panelSelect_ComponentShown(ComponentEvent event) {
		// Card 2 setup: clears both alarms, names the report type in the title, lays out the
		// buttons, sets currentPannel and checks the vertical bar limit. nextFocus first moves
		// keyboard focus to the component after buttonNext2.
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
		// ButtonDisplay has just enabled Next through its second slot, so here only the bar limit
		// can leave it disabled.
		if (numberBar > maxVBar && ReportType.equals("B")) {
			labelAlarm2.setText("Current selections define " + numberBar + " vertical bars.  The maximum is " + maxVBar + ".");
			buttonNext2.enable(false);
		} else if (NumberDoubleSelection>0){
			buttonNext2.enable(true);
		}
	}

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #2 : Select the variables and their values

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportDelimited  : Display the default values and the location to choose to
	// put an variable as column or line

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportTable  : Display the default values and the location to choose to
	// put an variable as column or line

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportLineChart : Display the default values and the location to choose to
	// put an variable as column or line

	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #3 ReportBarChart : Display the default values and the location to choose to
	// put an variable as column or line
	/////////////////////////////////////////////////////////////////////////////
// ----------PANEL #4: Display the selection

	void panelDefine_ComponentShown(ComponentEvent event) {
		// set the buttons of every report panel
		Button[] button;
		// Card 3 setup for all four report types at once, because panelDefine is the only panel
		// listened to. It lays out the buttons, sets the card number, rebuilds the report list of
		// variables still to place, and sets the decimal and button states.
		button = new Button[] {buttonHelp3T,buttonNext3T,buttonPrevious3T,buttonExecute3T};
		// Flags 1, 0, 1, 0: Help and Previous are enabled, and Next stays off until the checks
		// below allow it.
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
    		for(i=0;i<list.length;i++){					// will clear all listBox of a report if a selection in listSelect does not belong to the variable selected
		      // Placement lists are pruned, not cleared, so variables that still have several
		      // values keep their place when the user comes back to card 3.
		      j=list[i].getSelectedIndex();
		      list[i].deselect(j);
		      DelIfNotBelong(list[i]);
		 }
        
    	int k;
		// For each variable: several selected statistical values blank the decimal fields; a
		// single selected statistical value loads its limits and count, the last such variable
		// winning; several selected values of a variable not yet placed add it to the report list.
		for(k=0,canquesVariables=canquesDO.getAllVariables();k<canquesVariables.length;k++) {
			canquesValues=canquesVariables[k].getSelectedValues();

			if((canquesValues.length>1) && (canquesValues[0].getStatVar()==1)) {
			     stat=1;
			     textFielddecimalD.setText("");
			     textFielddecimalT.setText("");
			     textFielddecimalLC.setText("");
			     textFielddecimalBC.setText("");
		    	}
			if((canquesValues.length==1) && (canquesValues[0].getStatVar()==1)) {
			     minDecimal = canquesValues[0].getMinDec();
			     maxDecimal = canquesValues[0].getMaxDec();
			     numberDecimal = canquesValues[0].getSelDec();
			     textFielddecimalD.setText(""+numberDecimal);
			     textFielddecimalT.setText(""+numberDecimal);
			     textFielddecimalLC.setText(""+numberDecimal);
			     textFielddecimalBC.setText(""+numberDecimal);
		      }
			if((canquesValues.length>1) && NotInTable(canquesVariables[k].getName(),list)){
			reportList.add(canquesVariables[k].getName());
		}
	    }
		// The fields are disabled when stat is 1; the other two branches both enable them.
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
		// Same limit checks as the add handlers. For a line chart, Next also needs an empty report
		// list and exactly one x-axis variable; for the other types an empty report list is
		// enough.
		labelAlarm3LC.setText("");
		int numberSeries = countLines(listSeriesLC);
	    int numberX = countLines(listXAxisLC);
		if (numberSeries > maxLine && ReportType.equals("L")) {
			labelAlarm3LC.setText("Current specifications define " + numberSeries + " lines.  The maximum is " + maxLine + ".");
			buttonNext3L.enable(false);
		} else if (numberX > maxLine_X && ReportType.equals("L")) {
			labelAlarm3LC.setText("Current specifications define " + numberX + " x-axis points.  The maximum is " + maxLine_X + ".");
			buttonNext3L.enable(false);
		}
		else if(ReportType.equals("L")) {
			if ((reportList.getItemCount()>0) || (listXAxisLC.getItemCount()!=1)){buttonNext3L.enable(false);}
	    		else buttonNext3L.enable(true);
		}
		else {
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
			 // The add buttons of the current card follow the same rules as in
			 // buttonAdd_MousePressed, except that no variable is moved back.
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
		// Card 4 setup: buttons and summary. The slot order puts Help at 405, Execute at 290 and
		// Previous at 175, with Next disabled in the fourth slot.
		ButtonDisplay(new Button[] {buttonHelp4,buttonExecute4,buttonPrevious4,buttonNext4},1, 1, 1,0);
	    currentPannel=4;   
	    listSpecifications.removeAll();
	    listSpecifications.addItem("REPORT TYPE: "+listReport.getSelectedItem());
	    listSpecifications.addItem(" ");
	    listSpecifications.addItem("SELECTIONS: ");

		CanquesVariable[] canquesVariables;
		CanquesValue[] canquesValues;
		int k;
				
		// Single-valued variables are listed as fixed selections, "    name = value". Variables
		// with several values appear under their placement headings instead.
		for(k=0,canquesVariables=canquesDO.getAllVariables();k<canquesVariables.length;k++) {
			canquesValues=canquesVariables[k].getSelectedValues();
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
   		// With no statistical variable one shared count is shown. Otherwise each selected
   		// statistical value is listed with its own count, as "    description: count".
   		if(isStatVariable==0) listSpecifications.addItem("NUMBER OF DECIMALS: "+ numberDecimal);
		else {
			listSpecifications.addItem("NUMBER OF DECIMALS: ");
			for(k=0;k<canquesVariables.length;k++) {
				CanquesValue cV[];
		
				cV=canquesVariables[k].getSelectedValues();
				for(int i=0;i<cV.length;i++) {
					if(cV[i].getStatVar()==1) {
					     listSpecifications.addItem("    "+cV[i].getDescription()+": "+cV[i].getSelDec());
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
        // Receives CanquesDB events. A message goes to labelAlarm1, and each event other than
        // ACTION_DBCOMPLETE announces one loaded database, whose name is appended.
        int i=0;
		if (event.getMsg() != null) {
			labelAlarm1.setText(event.getMsg());
		}

		// ACTION_DBCOMPLETE ends the loading. The applet stops listening and returns before the
		// source is cast, so this event never adds a database to the list.
		if (event.getAction() == CanquesEvent.ACTION_DBCOMPLETE) {
            canquesDB.removeCanquesListener(this);  // stop listening once loading is complete
			return;
		}

		Object source = event.getSource();
		// The event source is cast to CanquesDataObject, and only its name is kept.
		// canquesDB.select later looks the object up by that name.
		listDataBase.addItem(((CanquesDataObject) source).getName());
		NumberDataBase++;
		// The first database is selected and set up at once. List.select called from code raises
		// no item event, so the setup done by listDataBase_ItemStateChanged is repeated here.
		if (NumberDataBase == 1) {
			 isStatVariable=0;
			 listDataBase.select(0);
			if(listDataBase.getSelectedIndex()== -1 ) return;
			canquesDO = canquesDB.select(listDataBase.getSelectedItem());
			canquesDO.select();

            CanquesVariable[] cvs = canquesDO.getAllVariables();

			listSelect.select(0);
			CanquesReport[] cr = canquesDO.getAllReports();

            for (i = 0; i < cr.length; i++)
				listReport.addItem(cr[i].getName());
			listReport.select(0);

		 	canquesReport = canquesDO.getNamedReport(listReport.getSelectedItem());
		 	canquesReport.select();

			canquesReport.setName(listReport.getSelectedItem());

		 	if(listReport.getSelectedItem().equals("Table")) ReportType= "T";
	    	else if(listReport.getSelectedItem().equals("Line Chart")) ReportType= "L";
	    	else if(listReport.getSelectedItem().equals("Vertical Bar Chart")) ReportType= "B";
	    	else  ReportType = "D";
				
			SetAllTitleBars(listDataBase.getSelectedItem());

            // --------- Get all numbers of decimal for the the entire selected variable ----------
			// store minimum, maximum and default number of decimal for a variable
		    int numericDecimal[] = canquesDO.getNumberDecimals();

		    // count the statistical variables and give their values their decimal settings
		    for (i = 0; i < cvs.length; i++) {
		    	// Same four-entries-per-value decimal table as in listDataBase_ItemStateChanged:
		    	// code c reads entries (c - 1) * 4 + 1, + 2 and + 3.
		    	isStatVariable += cvs[i].getIsStatVar();
		    	if (cvs[i].getIsStatVar() == 1) {
		    		canquesVariable = canquesDO.getNamedVariable(cvs[i].getName());
		    		CanquesValue[] statValues = canquesVariable.getValues();
		    		for (int j = 0; j < statValues.length; j++) {
		    			int index = statValues[j].getValue() - 1;
		    			statValues[j].setStatVar();
		    			statValues[j].setMinDec(numericDecimal[index * 4 + 1]);
		    			statValues[j].setMaxDec(numericDecimal[index * 4 + 2]);
		    			statValues[j].setDefDec(numericDecimal[index * 4 + 3]);
		    			statValues[j].setSelDec(numericDecimal[index * 4 + 3]);
		    		}
		    	}
		    }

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
			// Defaults are applied last, because DisplayAllValues needs the listSelect row that
			// SelectDefaultvalue selects.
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

		// Clears the selected flag of every value of every given variable. No list is touched.
		for(i=0;i<cvs.length;i++) {
			cV=cvs[i].getValues();
			for(j=0;j<cV.length;j++) {
				cV[j].deselect();
			}
		}
	}


	 /**
	  * Selects each variable's defaults and appends one row per variable to listSelect,
	  * listSelect2 and listSelect3, so callers must empty those lists first. Both double-selection
	  * counters are recounted from zero, and a variable whose defaults hold several values adds
	  * one to each.
	  */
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
			if(cV.length>1) { NumberDoubleSelection++;NumberDoubleSelectionDef++;}
			for(j=0;j<cV.length;j++) {
				cV[j].select();
				valueSelected=valueSelected+cV[j].getDescription();
				// Descriptions are joined with ", ": defaults a and b give the row "name = a, b".
				if((j+1)<(cV.length))valueSelected=valueSelected +", ";
		        listSelect3.addItem(cV[j].getDescription());
			}
			listSelect2.addItem(cvs[i].getName());
		   	listSelect.addItem(cvs[i].getName()+" = "+valueSelected);
		 }
		 // Row 0 is selected so that DisplayAllValues has a variable to show.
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
		// Appends the values of the variable selected in listSelect to listValue and its selected
		// descriptions to listSelect3, then updates the count. A row must be selected in
		// listSelect, and callers empty listValue first.
		int i;
		int selectedIndex;

		selectedIndex=listSelect.getSelectedIndex(); // get the index of the selected variable
		canquesVariable = canquesDO.getVariable(listSelect2.getItem(selectedIndex));
		CanquesValue[] values = canquesVariable.getValues();
		for (i = 0; i < values.length; i++) {
			listValue.addItem(values[i].getDescription());
			if (values[i].isSelected()) {  // select the values of the category that are selected
				listValue.select(i);
                listSelect3.addItem(values[i].getDescription());
			}
		}
		selectedNumber=countSelectedItem(listValue);
		PrintNumberSelected();
	}

    void listDeselection(java.awt.List list) {
//  Will desect all the item of a list
	  for(int i=0;i<list.getItemCount();i++) {
	    list.deselect(i);
	  }
	}

  /**
   * Appends sel= with one slot per variable, separated by '^'. A slot holds the value code when
   * exactly one value is selected and is otherwise empty. Three variables, the second
   * multi-valued, give "sel=4^^2&".
   */
  void variableSelections(){
	int i = 0;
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
   * Appends header and then, for each variable in list order, its name, '^' and its selected value
   * codes joined by ','. Variables are separated by '^' and the part ends with '&'. Rows A (codes
   * 1, 3) and B (codes 2, 5) give "x=A^1,3^B^2,5&". An empty list appends nothing.
   */
  void HelperReportSpec(String header, List list){
	int j = 0;

	if(list.getItemCount()>0){
	  executeString = executeString + header;
	  for(j=0;j<list.getItemCount();j++){
		executeString = executeString + list.getItem(j);
		executeString = executeString + "^";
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
   * A table sends rows as x, columns as y and pages as z. The charts send x-axis and series as x
   * and y, and delimited data sends its order list as x.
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

  /**
   * Number of highlighted rows, which also works for lists in multiple mode.
   */
  int countSelectedItem(List list){
	return list.getSelectedIndexes().length;
  }

  /**
   * Replaces listToPrint's entries with the trimmed descriptions of the selected values of the
   * variable named item.
   */
  void ViewSelectedValue(List listToPrint,String item){
	listToPrint.removeAll();
	canquesVariable = canquesDO.getNamedVariable(item);
	CanquesValue[] selectedValues = canquesVariable.getSelectedValues();
	for(int i=0;i<selectedValues.length;i++)
	  listToPrint.addItem(selectedValues[i].getDescription().trim());
  }

  /**
   * Maps ReportType to the define sub-card: T to card31, L to card32, B to card33 and anything
   * else to card34.
   */
  void SelectCard_Helper(){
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
	String cardName = "card3"+card;
	((CardLayout)panelDefine.getLayout()).show(panelDefine, cardName);
  }

  /**
   * Replaces every occurrence of string1 in executeString with string2 and returns the result
   * without storing it. Only one character is skipped per match, so string1 must be a single
   * character, and string2 must not contain string1, or the search keeps finding the inserted
   * text.
   */
  String ReplaceString(String string1,String string2){
	  String tempCStr = executeString;
	  String s;
	  String s1;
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
   * Drops from list every variable that no longer has several selected values, or that is no
   * longer among the database's variables.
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
	  if_not_belong = false;
	}
  }

  /**
   * Returns true when st is in none of the lists; a match in any list makes it false.
   */
  boolean NotInTable(String st,List[] listToCheck){
	boolean result = true;
	for(int i=0;i<listToCheck.length;i++)
	  for(int j=0;j<listToCheck[i].getItemCount();j++)
		if(st.equals(listToCheck[i].getItem(j)))
		  result = false;
	return result;
  }

  /**
   * Adds one section per non-empty list: a plural heading with one line per variable when there
   * are several, otherwise a single heading line. Two row variables give "ROW VARIABLES:" followed
   * by lines like "   A (a, b)"; one gives "ROW VARIABLE: A (a, b)". An empty list adds nothing.
   */
  void printT(List list,String listType){
	int j =0;
	String tempStr = null;	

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

  /**
   * Empties the placement lists of all four cards. The report lists are left to
   * panelDefine_ComponentShown, which rebuilds them.
   */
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
   * Accepts exactly six hexadecimal digits in either case, with an optional leading '#'. "#1A2b3C"
   * passes; "#12345" and null fail.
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

  /**
   * Writes the database name into the second title line of card 2, all four define cards and card
   * 4.
   */
  void SetAllTitleBars(String st){
	labelSelectDB.setText(st);
	labelDefineTDB.setText(st);
	labelDefineBCDB.setText(st);
	labelDefineLCDB.setText(st);
	labelDefineDDB.setText(st);
	labelRetrieveDB.setText(st);
  }

  /**
   * Pairs buttons with the four flags by position, whatever the parameter names say: 1 enables and
   * anything else disables. Button i goes to x = LEFTBORDER - (i + 1) * 115, so with 520 the slots
   * are 405, 290, 175 and 60. At most four buttons may be passed.
   */
  void ButtonDisplay(Button[] buttons,int back,int Next,int Edit,int Execute){
	int[] flags = new int[] {back,Next,Edit,Execute};
	for(int i=0;i<buttons.length;i++){
	  if(flags[i]==1)
		buttons[i].setEnabled(true);
	  else
		buttons[i].setEnabled(false);
	  buttons[i].setBounds(LEFTBORDER-(i+1)*115,366, 100, 25);
	}
  }

  /**
   * Writes "n of m Selected", plus the maximum for the current report type when it is not -1, as
   * in "3 of 10 Selected  (5 Max) ". The maximum comes from canquesVariable, the variable looked
   * up last.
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
   * Product of the selected-value counts of every variable. Single-valued variables contribute 1,
   * and a variable with nothing selected makes the product 0.
   */
  int countVBarColumns(){
	int count = 1;
	int i = 0;

	CanquesVariable[] allVariables = canquesDO.getAllVariables();
	for(i=0;i<allVariables.length;i++){
	  CanquesValue[] selectedValue = allVariables[i].getSelectedValues();

	  count *= selectedValue.length;
	}
	return count;
  }

  /**
   * Product of the selected-value counts of the variables named in the list, or 1 for an empty
   * list. It overwrites canquesVariable as it goes.
   */
  int countLines(List xaxislist){
	int count = 1;
	int i = 0;
	CanquesValue[] selectedValue;

	for(i=0;i<xaxislist.getItemCount();i++){
	  canquesVariable =  canquesDO.getNamedVariable(xaxislist.getItem(i));
	  selectedValue = canquesVariable.getSelectedValues();

	  count *= selectedValue.length;
	}
	return count;
  }

  /**
   * A click on Previous of card 4 re-enables Execute, which the Execute handlers disabled.
   */
  void buttonPrevious4_MouseClicked(MouseEvent event){
	buttonExecute4.setEnabled(true);

  }

  /**
   * Forwards focus changes to the image button that raised them, so each button can react to
   * gaining and losing focus.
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

	/**
	 * Same forwarding for focus loss, with the same set of image buttons.
	 */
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
