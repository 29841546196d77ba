/*
 * Checks the parsers and CanquesVariable without the applet. parse() adds a listener to a fresh
 * CanquesDB, runs CanquesDbParser on a file address in the calling thread, and collects each
 * database announced with ACTION_DBADDED. The configuration tests read the sample site's
 * Canques.cfg or a small list written to a temporary directory. The listener test sends its event
 * through the static performEventAction and checks which of the listeners added to its CanquesDB
 * hear it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The rules the jobs rest on in the parsers and CanquesVariable, read from the sample site or
 * from a small list written for the test.
 */
public class CanquesRulesTest {

    /**
     * Set by each parse call, so a test can ask the last CanquesDB whether loading completed.
     */
    static CanquesDB db;

    static List<CanquesDataObject> parse(File list) throws Exception {
        List<CanquesDataObject> databases = new ArrayList<CanquesDataObject>();
        db = new CanquesDB();
        db.addCanquesListener(event -> {
            if (event.getAction() == CanquesEvent.ACTION_DBADDED) {
                databases.add((CanquesDataObject) event.getSource());
            }
        });
        // run() is called directly, not on a new thread, so the list is full when parse returns.
        new CanquesDbParser(list.toURI().toURL()).run();
        return databases;
    }

    static List<CanquesDataObject> parseSample() throws Exception {
        return parse(new File("web/canques/Canques.cfg"));
    }

    static List<String> descriptions(CanquesValue[] values) {
        List<String> result = new ArrayList<String>();
        for (CanquesValue value : values) {
            result.add(value.getDescription());
        }
        return result;
    }

    @Test
    public void configEntriesBecomeDatabasesReportsVariablesLimitsAndDecimals() throws Exception {
        List<CanquesDataObject> databases = parseSample();
        assertEquals(2, databases.size());
        CanquesDataObject incidence = databases.get(0);
        assertEquals("Sample Incidence (made-up data)", incidence.getName());
        assertEquals(2, databases.get(1).getId());

        CanquesReport[] reports = incidence.getAllReports();
        assertEquals(4, reports.length);
        assertEquals("Line Chart", reports[1].getName());
        assertEquals("data", reports[3].getValue());

        CanquesVariable[] variables = incidence.getAllVariables();
        assertEquals("Year", variables[3].getName());
        // 70 is the count Select All reaches in the applet test.
        assertEquals(70, variables[3].getValues().length);
        // only the variable VARSTATTYPE names is the statistic one
        assertEquals(0, variables[0].getIsStatVar());
        assertEquals(1, variables[1].getIsStatVar());
        // defaults are chosen by code, in dictionary order
        assertEquals(Arrays.asList("Male", "Female"), descriptions(variables[0].getDefaults()));
        // limits given, and -1 where none is
        CanquesVariable age = incidence.getVariable("age");
        assertEquals(4, age.getMaxChartSelection());
        assertEquals(6, age.getMaxTableSelection());
        assertEquals(8, age.getMaxDataSelection());
        assertEquals(-1, variables[0].getMaxChartSelection());
        // STATVARnNUMDECIMALS=min~max~default, four slots a statistic value code
        assertEquals("[1, 1, 4, 2, 2, 0, 0, 0, 3, 0, 3, 1, 0]",
                Arrays.toString(Arrays.copyOf(incidence.getNumberDecimals(), 13)));
        // quotes around a description are dropped
        assertEquals("1 Year", databases.get(1).getVariable("Interval").getValues()[0].getDescription());
    }

    @Test
    public void aDatabaseThatFailsIsSkippedAndTheRestOfACrlfListLoads() throws Exception {
        File dir = Files.createTempDirectory("canques").toFile();
        // The dictionary defines only Sex and Age, so the [Bad] section naming Missing cannot be
        // built.
        Files.write(new File(dir, "t.dic").toPath(), "[Var=Sex]\n1=Both\n2=Male\n3=Female\n[Var=Age]\n1=Young\n2=Old".getBytes());
        File list = new File(dir, "Canques.cfg");
        Files.write(list.toPath(), String.join("\r\n",
                "[Bad]", "NAME=Unknown variable", "ID=1", "DICTIONARY=t.dic", "VAR1NAME=Missing",
                // Sex has no DEFAULTVAL line; the section ends on an unreadable default
                "[Odd]", "NAME=Odd lines", "ID=2", "DICTIONARY=t.dic", "VAR1NAME=Sex", "VAR2NAME=Age", "VAR2DEFAULTVAL=x",
                "[Limits]", "NAME=Limits", "ID=3", "DICTIONARY=t.dic", "VAR1NAME=Age", "VAR1DEFAULTVAL=1",
                "VAR1MAXCHARTSELS=x").getBytes());
        // Bad is skipped and loading still completes; Odd loads with no defaults for Sex though
        // Age's default is unreadable, and Limits keeps -1 for an unreadable chart maximum, all
        // read from CRLF lines.
        List<CanquesDataObject> databases = parse(list);
        assertTrue(db.isCompleted());
        assertEquals(2, databases.size());
        assertEquals("Odd lines", databases.get(0).getName());
        assertEquals(3, databases.get(1).getId());
        assertEquals(0, databases.get(0).getVariable("Sex").getDefaults().length);
        assertEquals(-1, databases.get(1).getVariable("Age").getMaxChartSelection());
    }

    @Test
    public void reportLinesCountFromTheFirstToTheLastAndANewTextIsReadAnew() {
        CanquesReportsParser parser = new CanquesReportsParser();
        // Each REPORTn line gives a name and, after ~, a value; a line without ~ still counts as a
        // report, as Data shows.
        parser.setBuffer("REPORT1=Table~table\r\nREPORT2=Data");
        assertEquals(Arrays.asList("Table", "Data"), Arrays.asList(parser.getNames()));
        assertEquals("table", ((CanquesReport) parser.getElements()[0]).getValue());
        // A new buffer replaces the earlier reports instead of adding to them.
        parser.setBuffer("REPORT1=Line Chart~line");
        assertEquals(Arrays.asList("Line Chart"), Arrays.asList(parser.getNames()));
    }

    @Test
    public void selectedValuesFollowTheirOrdinals() throws Exception {
        CanquesVariable year = parseSample().get(0).getVariable("Year");
        CanquesValue[] values = year.getValues();
        for (CanquesValue value : values) {
            value.deselect();
        }
        // All four ordinals are unset, so each takes its place index and the sort leaves
        // dictionary order.
        values[0].select();
        values[1].select();
        values[2].select();
        values[3].select();
        // unset ordinals keep dictionary order
        assertEquals(Arrays.asList("1950", "1951", "1952", "1953"), descriptions(year.getSelectedValues()));
        // an up move swaps the ordinals of two places only
        values[1].setOrdinal(0);
        values[0].setOrdinal(1);
        assertEquals(Arrays.asList("1951", "1950", "1952", "1953"), descriptions(year.getSelectedValues()));
        // Update numbers every selected value by its place
        values[3].setOrdinal(0);
        values[2].setOrdinal(1);
        values[1].setOrdinal(2);
        values[0].setOrdinal(3);
        assertEquals(Arrays.asList("1953", "1952", "1951", "1950"), descriptions(year.getSelectedValues()));
        // getValue compares the trimmed description with the text exactly.
        assertEquals(values[2], year.getValue("1952"));
    }

    @Test
    public void aRemovedListenerGetsNoEventsAndTheOthersStill() {
        List<String> heard = new ArrayList<String>();
        CanquesDB db = new CanquesDB();
        CanquesListener first = event -> heard.add("first");
        CanquesListener second = event -> heard.add("second");
        CanquesListener third = event -> heard.add("third");
        db.addCanquesListener(first);
        db.addCanquesListener(second);
        db.addCanquesListener(third);
        // Removing the same listener a second time changes nothing; first and third still hear the
        // event, in the order they were added.
        db.removeCanquesListener(second);
        db.removeCanquesListener(second);
        CanquesEvent event = new CanquesEvent(new Object());
        event.setAction(CanquesEvent.ACTION_INFO);
        CanquesDB.performEventAction(event);
        assertEquals(Arrays.asList("first", "third"), heard);
    }
}
