import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;

/**
* The applet class for CanQues.
*/
public class CanQues extends Applet implements CanquesListener {

    /**
     * These helper objects start null, and no instance is created among the declarations here.
     */
    private CanquesDB canquesDB = null;

    private CanquesDataObject canquesDO = null;

    private CanquesReport canquesReport = null;

    private CanquesValue canquesValue = null;

    private CanquesVariable canquesVariable = null;

    /**
     * These strings stay null until assigned, so code reading them must allow for null.
     */
    private String ReportType      = null;

    private String SelectedVariable = null;

    private String executeString    = null;

    /**
     * The counters start at zero.
     */
    private int NumberDataBase    = 0;

    private int NumberDoubleSelection    = 0;

    private int NumberDoubleSelectionDef    = 0;

    private int LEFTBORDER        = 520;

    private int maxDecimal = 4;

    private int minDecimal = 1;

    /**
     * The default of 2 lies between minDecimal (1) and maxDecimal (4); a new default should stay
     * in that range.
     */
    private int numberDecimal = 2;

    /**
     * The string forms start null and are not filled from the int decimal fields in these
     * declarations.
     */
    private String numberDecimalStr = null;

    private String maxDecimalStr = null;

    private String minDecimalStr = null;

    /**
     * Panel numbering starts at 1, not 0.
     */
    private int currentPannel = 1;

    private int c = -1;
    
    private int c2 = -2;

    private int selectedNumber = 0;

    private String dir       = null;
    
    private String dir2      = null;
    
    private String dir3      = null;
    
    private String helpLocation = null;

    private int maxVBar = 0;

    private int maxLine = 0;
    
    private int maxLine_X = 0;

    private int isStatVariable = 0;

    private String templateName = null;

	/**
	 * Unlike the private state fields above, these components have package access and no
	 * initializer, so each stays null until it is built.
	 */
	Panel panelControl;                             
	Panel panelCardLayout;
	Panel panelCanques; 
	Label labelCanques; 
	List listDataBase; 
	Label labelDatabase; 
	List listReport; 
	Label labelReport; 
	Panel panelLine1; 
	Button buttonNext1; 
	Button buttonPrevious1;
	Button buttonHelp1;
	Button buttonExecute1;
	Panel panelLine12; 
	Label labelAlarm1;
	Panel panelLink1;
	Label labelLink1,labelLink1b;
	Panel panelSelect;                              
	Label labelSelectDB;
	Label labelSelect;
	Label labelSelectSelect;
	List listSelect;  
	Button buttonRestoreAll;
	Label labelSelectValue;
	Label labelSelectNum;
	List listValue; 
	Button buttonUpdate;
	Button buttonSelectAll;
	Button buttonRestoreOne;
	List listSelect2;
	List listSelect3;
	Button buttonPrevious2;
	Button buttonNext2;
	Button buttonHelp2;
	Button buttonExecute2;
	Panel panelLine2; 
	Label labelNumCol; 
	Label labelNumColVal; 
	Label labelAlarm2; 
	Panel panelLine22;
	Panel panelLink2;
	Label labelLink2,labelLink2b;
	/**
	 * Each define panel (suffixes D, T, LC or L, BC or B) declares its own help, next, previous
	 * and execute buttons and its own decimal text field.
	 */
	Panel panelDefine;                             
	Panel panelDefineD;                             
	List listReportD; 
	List listSelectedValD;
	Label labelSelectedValD;
	Label labelReportD;
	TextField textFielddecimalD; 
	Label labelNumDecD; 
	Label labelTitleD; 
	Label labelDefineDDB; 
	Button buttonAddD; 
	Button buttonAddAllD; 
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
	List listPageT; 
	List listRowT; 
	List listColumnT; 
	Label labelDefineReport; 
	List listReportT; 
	Label labelDefineSelect; 
	List listSelectedValT;
	Label labelNumDecT; 
	Button buttonXPageT; 
	Button buttonXRowT; 
	Button buttonXColumnT; 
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
	Label labelLink3LC,labelLink3LCb,labelAlarm3LC;
	Panel panelDefineBC;
	Label labelDefineBCDB;
	Label labelTitleBC;
	Label labelXAxisBC;
	Label labelSeriesBC;
	Button buttonXAxisBC;
	Button buttonSeriesBC;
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
	List listSpecifications;
	Label labelSpec; 
	Label labelRetrieveDB;
	Button buttonHelp4; 
	Button buttonNext4;
	Button buttonPrevious4;
	Button buttonExecute4;
	Panel panelLine4; 
	TextArea textArea3;
	Panel panelLine24; 
	Panel panelLink4;
	Label labelLink4,labelLink4b;
	/**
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
	ImageButton imageButtonupvarD;
	ImageButton imageButtondownvarD;

}
