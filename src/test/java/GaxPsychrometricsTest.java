/*
 * Tests the psychrometrics Swing window by building it on the event dispatch thread and driving it
 * the way a user would. setUp walks the content pane depth-first and collects every component, the
 * text fields in discovery order, and the table. The helpers then type into fields, press Enter on
 * the first field, click unit radio buttons and read table rows. Field indexes follow discovery
 * order, which the asserts tie to dry bulb, second property and pressure. The tests check default
 * values, one computed row, IP/SI conversion that is applied once, a comma-decimal locale, other
 * input pairs and row wrap-around.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GaxPsychrometricsTest {

    private GaxPsychrometrics gax;
    private List<Component> components = new ArrayList<Component>();
    private List<JTextField> fields = new ArrayList<JTextField>();
    /**
     * If the pane held several JTable instances, the last one found would win.
     */
    private JTable table;

    @Before
    public void setUp() throws Exception {
        onEdt(new Runnable() {
            @Override
            public void run() {
                gax = new GaxPsychrometrics();
                walk(gax.frmMain.getContentPane());
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        onEdt(new Runnable() {
            @Override
            public void run() {
                gax.frmMain.dispose();
            }
        });
    }

    /**
     * JTextField and JTable are Containers too, so the else-if order keeps the walk from
     * descending into their internal children.
     */
    private void walk(Container c) {
        for (Component child : c.getComponents()) {
            components.add(child);
            if (child instanceof JTextField) {
                fields.add((JTextField) child);
            } else if (child instanceof JTable) {
                table = (JTable) child;
            } else if (child instanceof Container) {
                walk((Container) child);
            }
        }
    }

    /**
     * Returns null when no button has exactly this text, so click() would then fail with a
     * NullPointerException.
     */
    private JRadioButton radio(String text) {
        for (Component c : components) {
            if (c instanceof JRadioButton && ((JRadioButton) c).getText().equals(text)) {
                return (JRadioButton) c;
            }
        }
        return null;
    }

    /**
     * Returns the first combo box in depth-first order, which the tests treat as the input-pair
     * selector.
     */
    private JComboBox combo() {
        for (Component c : components) {
            if (c instanceof JComboBox) {
                return (JComboBox) c;
            }
        }
        return null;
    }

    // the input panel holds: label, label1, field, field1, label2, field2
    private String label(int index) {
        // The index counts every child of the first field's parent, not just the labels, so index
        // 1 is label1 and index 4 is label2.
        return ((JLabel) fields.get(0).getParent().getComponent(index)).getText();
    }

    /**
     * Cells are joined with single spaces, and an empty cell prints as "null" because of string
     * concatenation.
     */
    private String row(int i) {
        String s = "";
        for (int j = 0; j < table.getColumnCount(); j++) {
            s += (j > 0 ? " " : "") + table.getValueAt(i, j);
        }
        return s;
    }

    private void onEdt(Runnable r) throws Exception {
        // invokeAndWait blocks until the runnable finishes, so asserts made afterward see the
        // completed GUI state; failures inside come back wrapped as InvocationTargetException.
        SwingUtilities.invokeAndWait(r);
    }

    private void enter() throws Exception {
        onEdt(new Runnable() {
            @Override
            public void run() {
                // This fires the first field's action listeners as an Enter press would, and every
                // test uses it to trigger a calculation.
                fields.get(0).postActionEvent();
            }
        });
    }

    private void click(final String text) throws Exception {
        onEdt(new Runnable() {
            @Override
            public void run() {
                radio(text).doClick();
            }
        });
    }

    @Test
    public void enterAddsRowInIPUnits() throws Exception {
        assertEquals("80", fields.get(0).getText());
        assertEquals("67", fields.get(1).getText());
        assertEquals("29.92", fields.get(2).getText());
        enter();
        assertEquals("80.00 67.00 60.36 0.51 0.0112 23.79 13.835", row(0));
        // The second row staying empty shows that one Enter adds exactly one row.
        assertEquals(null, table.getValueAt(1, 0));
    }

    @Test
    public void unitSwitchConvertsFieldsAndRowsOnce() throws Exception {
        enter();
        click("SI");
        assertEquals("Enter Dry Bulb Temp. (C):", label(0));
        assertEquals("Barometric Pressure (kPa):", label(4));
        assertEquals("26.67", fields.get(0).getText());
        assertEquals("19.44", fields.get(1).getText());
        assertEquals("101.32", fields.get(2).getText());
        assertEquals("26.67", table.getValueAt(0, 0));
        assertEquals("55.34", table.getValueAt(0, 5));
        assertEquals("0.865", table.getValueAt(0, 6));
        String before = row(0);
        // Clicking the already selected unit must leave the fields and rows unchanged rather than
        // converting them a second time.
        click("SI");
        assertEquals("26.67", fields.get(0).getText());
        assertEquals("101.32", fields.get(2).getText());
        assertEquals(before, row(0));
        click("IP");
        assertEquals("Enter Dry Bulb Temp. (F):", label(0));
        // The fields are stored at two decimals, so the round trip drifts: 26.67 C × 1.8 + 32 =
        // 80.006, which shows as 80.01 rather than 80.
        assertEquals("80.01", fields.get(0).getText());
        assertEquals("13.840", table.getValueAt(0, 6));
    }

    @Test
    public void commaDecimalLocaleStillCalculates() throws Exception {
        Locale locale = Locale.getDefault();
        // This disposes the frame made by @Before, and the lists are cleared so the indexes refer
        // to the frame rebuilt under the German locale.
        tearDown();
        components.clear();
        fields.clear();
        Locale.setDefault(Locale.GERMANY);
        try {
            setUp();
        } finally {
            // The default locale is restored right after construction, so only the window's
            // creation runs under Locale.GERMANY.
            Locale.setDefault(locale);
        }
        assertEquals("29.92", fields.get(2).getText());
        enter();
        assertEquals("80.00 67.00 60.36 0.51 0.0112 23.79 13.835", row(0));
    }

    @Test
    public void specificVolumeInputKeepsThreeDecimalsOnUnitSwitch() throws Exception {
        onEdt(new Runnable() {
            @Override
            public void run() {
                // The item text must match exactly, since a non-editable combo box ignores
                // setSelectedItem for values it does not contain.
                combo().setSelectedItem("Dry Bulb Temp. & Specific Volume");
                fields.get(1).setText("13.835");
            }
        });
        click("SI");
        assertEquals("0.865", fields.get(1).getText());
        click("IP");
        assertEquals("13.840", fields.get(1).getText());
    }

    @Test
    public void relativeHumidityInputInSIUnits() throws Exception {
        // SI is chosen first, so relative humidity is entered as the fraction 0.5.
        click("SI");
        onEdt(new Runnable() {
            @Override
            public void run() {
                combo().setSelectedItem("Dry Bulb Temp. & Relative Humidity");
                fields.get(0).setText("35");
                fields.get(1).setText("0.5");
            }
        });
        assertEquals("Enter Relative Humidity (-):", label(1));
        enter();
        assertEquals("35.00 26.13 23.02 0.50 0.0178 80.77 0.898", row(0));
    }

    @Test
    public void rowsWrapToTheTopAfterFifty() throws Exception {
        for (int i = 0; i < 50; i++) {
            enter();
        }
        assertEquals("80.00", table.getValueAt(49, 0));
        onEdt(new Runnable() {
            @Override
            public void run() {
                fields.get(0).setText("90");
            }
        });
        // Fifty presses fill rows 0 to 49, so the 51st overwrites row 0 while row 1 keeps its
        // earlier value.
        enter();
        assertEquals("90.00", table.getValueAt(0, 0));
        assertEquals("80.00", table.getValueAt(1, 0));
    }
}
