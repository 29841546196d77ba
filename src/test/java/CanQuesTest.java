import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * One test per job of the applet, each run through the applet as init() joins it.
 */
public class CanQuesTest extends AppletHarness {

    @Test
    public void loadListsTheDatabasesAndFillsTheDefaults() throws Exception {
        CanQues a = start();
        assertEquals(Arrays.asList("Sample Incidence (made-up data)", "Sample Survival (made-up data)"),
                items(a.listDataBase));
        assertEquals(0, a.listDataBase.getSelectedIndex());
        assertEquals(Arrays.asList("Table", "Line Chart", "Vertical Bar Chart", "Delimited Data"),
                items(a.listReport));
        assertEquals("Download complete.", a.labelAlarm1.getText());
        assertEquals("Sample site 1.0", a.labelLink1b.getText());
        assertEquals("Sample site 1.0", a.labelLink4b.getText());
        assertEquals(Arrays.asList("Sex = Male, Female", "Statistic = Rate per 100000", "Age = Ages 00-04",
                "Year = 2019"), items(a.listSelect));
        assertTrue(a.buttonNext1.isEnabled());
    }
}
