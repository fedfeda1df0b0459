/*
 * Builds a Swing window that computes moist-air properties from dry-bulb temperature, one second
 * quantity and barometric pressure, and logs each result as a row in a table. Pressing Enter in
 * any entry field runs outputDataSI or outputDataIP, chosen by the SI radio button. Each writes
 * the inputs into static fields of Psychrometrics, calls the DB_*_P routine matching the combo box
 * index, then reads all seven properties back into the next table row. The IP path converts its
 * inputs and outputs with convertUnit's IP/SI helpers, so both paths feed Psychrometrics the same
 * numbers the SI path reads from its fields. Switching units runs setupInterface to relabel the
 * fields and headers, then convertNumbers to rewrite the field text and the filled rows, with
 * siUnits recording which system the shown numbers are in. Each widget is built once by a lazy
 * getter, starting from initialize.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

public class GaxPsychrometrics {

    /**
     * Package-private so code in the same package can reach the window after the constructor has
     * built and shown it.
     */
    JFrame frmMain;
    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;
    private JComboBox jComboBox = null;
    private JPanel jPanel = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    private JTextField jTextField = null;
    private JTextField jTextField1 = null;
    private JScrollPane jScrollPane = null;
    private JTable jTable1 = null;
    /**
     * rowNum is the table row the next result goes into. maxRow sets both the table height and the
     * point where rowNum wraps back to 0.
     */
    private int rowNum, maxRow = 50;
    private JLabel jLabel2 = null;
    private JTextField jTextField2 = null;
    /**
     * Locale.ROOT keeps '.' as the decimal separator whatever the default locale is.
     * convertNumbers relies on this, because it parses these formatted cell strings back with
     * Double.parseDouble.
     */
    private DecimalFormat df2 = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private DecimalFormat df3 = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private DecimalFormat df4 = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private JPanel jPanel1 = null;
    private JRadioButton jRadioButton = null;
    private JPanel jPanel2 = null;
    private JRadioButton jRadioButton1 = null;
    /**
     * Unit system the current field text and table rows are written in. It starts false to match
     * the IP button, which is selected at start, and only convertNumbers changes it.
     */
    private boolean siUnits = false;

    /**
     * This is the default constructor
     */
    public GaxPsychrometrics() {

        // Builds and shows the whole window inside the constructor, so creating an instance is
        // enough to open the GUI.
        initialize();

    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {

        // The screen size is read only to place the window. The position is worked out from a
        // nominal 600x600 frame, and pack then sets the real size.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int frameWidth = 600, frameHeight = 600;

        // Must be called before the JFrame is created to affect its decorations. createAndShowGUI
        // makes the same call before construction.
        JFrame.setDefaultLookAndFeelDecorated(true); //Set default look and feel

        rowNum = 0;
        frmMain = new JFrame("GaX Psychrometrics");
        frmMain.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Loads the icon by file name from the working directory.
        frmMain.setIconImage(Toolkit.getDefaultToolkit().getImage("GaxPyschrometrics.jpg"));
        // Example: on a 1920x1080 screen the frame's top-left corner lands at (660, 240).
        frmMain.setLocation((screenSize.width - frameWidth) / 2, (screenSize.height - frameHeight) / 2); //Sets the location of the frame, this setting sets the frame is the center location
        frmMain.setContentPane(getJContentPane());
        frmMain.pack(); //Sets window big enough to display all the components
        frmMain.setVisible(true);

    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Lazy creation: the panel and its children are built only on the first call, and later
        // calls return the same panel.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            // The nested getJContentPane() call returns the panel just assigned above, because the
            // field is no longer null. The BoxLayout therefore targets this same panel.
            jContentPane.setLayout(new BoxLayout(getJContentPane(), BoxLayout.Y_AXIS));
            // Stacked top to bottom: the unit and input selectors, the entry grid, then the
            // results table. Building getJPanel1 first creates both radio buttons and the combo
            // box, which later listeners read.
            jContentPane.add(getJPanel1(), null);
            jContentPane.add(getJPanel(), null);
            jContentPane.add(getJScrollPane(), null);
        }

        return jContentPane;
    }

    /**
     * This method initializes jComboBox
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getJComboBox() {
        if (jComboBox == null) {
            // The item order is significant: the selected index picks the solver in outputDataSI
            // and outputDataIP, the label text in setupInterface and the conversion in
            // convertNumbers. Indexes 0 to 5 mean WB, DP, RH, W, H and V.
            jComboBox = new JComboBox<String>();
            jComboBox.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Select Inputs"), BorderFactory.createEmptyBorder(2, 5, 5, 5)));
            jComboBox.addItem("Dry Bulb & Wet Bulb Temp.");
            jComboBox.addItem("Dry Bulb & Dew Point Temp.");
            jComboBox.addItem("Dry Bulb Temp. & Relative Humidity");
            jComboBox.addItem("Dry Bulb Temp. & Humidity Ratio");
            jComboBox.addItem("Dry Bulb Temp. & Enthalpy");
            jComboBox.addItem("Dry Bulb Temp. & Specific Volume");
            jComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    // Every listed index moves focus to the dry-bulb field. Only an index outside
                    // 0 to 5, such as -1 when nothing is selected, keeps focus on the combo box.
                    switch (jComboBox.getSelectedIndex()) {
                        case 0:
                            jTextField.requestFocus();
                            break;
                        case 1:
                            jTextField.requestFocus();
                            break;
                        case 2:
                            jTextField.requestFocus();
                            break;
                        case 3:
                            jTextField.requestFocus();
                            break;
                        case 4:
                            jTextField.requestFocus();
                            break;
                        case 5:
                            jTextField.requestFocus();
                            break;
                        default:
                            jComboBox.requestFocus();
                    }


                    // Changing the input kind only relabels the fields. The second field's text is
                    // kept as it is and from now on is read as the newly chosen quantity.
                    setupInterface();
                }
            });

        }
        return jComboBox;
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            // These labels keep references in fields because setupInterface rewrites their text
            // whenever the unit system or input kind changes.
            jLabel2 = new JLabel();
            jLabel2.setText("Barometric Pressure (in-Hg):");
            jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
            jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel1 = new JLabel();
            jLabel1.setText("Enter Wet Bulb Temp. (F):");
            jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel = new JLabel();
            jLabel.setText("Enter Dry Bulb Temp. (F):");
            jLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // GridLayout fills row by row: the two labels, then the dry-bulb and second-input
            // fields under them, then the pressure label and field.
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(3);
            gridLayout.setColumns(2);
            jPanel = new JPanel();
            jPanel.setLayout(gridLayout);
            jPanel.add(jLabel, null);
            jPanel.add(jLabel1, null);
            jPanel.add(getJTextField(), null);
            jPanel.add(getJTextField1(), null);
            jPanel.add(jLabel2, null);
            jPanel.add(getJTextField2(), null);
        }
        return jPanel;
    }

    /**
     * This method initializes jTextField
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextField() {
        if (jTextField == null) {
            jTextField = new JTextField();
            // The defaults 80 and 67 match the initial IP setting and the first combo entry (dry
            // bulb and wet bulb in F).
            jTextField.setText("80");
            jTextField.setToolTipText("Hit enter to calculate");
            jTextField.setHorizontalAlignment(SwingConstants.RIGHT);
            jTextField.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Enter runs a calculation in the unit system the radio buttons show now. The
                    // three field listeners do exactly the same thing.
                    if (jRadioButton.isSelected()) {
                        outputDataSI();
                    } else {
                        outputDataIP();
                    }
                }
            });

        }
        return jTextField;
    }

    /**
     * This method initializes jTextField1
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextField1() {
        if (jTextField1 == null) {
            jTextField1 = new JTextField();
            // Default wet-bulb value in F, paired with the dry-bulb default of 80.
            jTextField1.setText("67");
            jTextField1.setToolTipText("Hit enter to calculate");
            jTextField1.setHorizontalAlignment(SwingConstants.RIGHT);
            jTextField1.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (jRadioButton.isSelected()) {
                        outputDataSI();
                    } else {
                        outputDataIP();
                    }
                }
            });
        }
        return jTextField1;
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTable1());
        }
        return jScrollPane;
    }

    /**
     * This method initializes jTable1
     *
     * @return javax.swing.JTable
     */
    private JTable getJTable1() {
        if (jTable1 == null) {
            // The table starts with maxRow (50) empty rows and 7 columns. A null in column 0 marks
            // a row that has not been filled yet, which convertNumbers uses to stop.
            jTable1 = new JTable(maxRow, 7);
            jTable1.getColumnModel().getColumn(0).setHeaderValue("DB (F)");
            jTable1.getColumnModel().getColumn(1).setHeaderValue("WB (F)");
            jTable1.getColumnModel().getColumn(2).setHeaderValue("DP (F)");
            jTable1.getColumnModel().getColumn(3).setHeaderValue("RH (-)");
            jTable1.getColumnModel().getColumn(4).setHeaderValue("W (-)");
            jTable1.getColumnModel().getColumn(5).setHeaderValue("H (Btu/lbm)");
            jTable1.getColumnModel().getColumn(6).setHeaderValue("<html>V (ft<sup>3</sup>/lbm)</html>");
            // The shared header renderer is cast to JLabel to give the header a fixed height of
            // 30. That leaves room for the HTML superscript in the volume header.
            JLabel l = (JLabel) jTable1.getTableHeader().getDefaultRenderer();
            l.setPreferredSize(new Dimension(0, 30));

            //set alignment
            DefaultTableCellRenderer r = new DefaultTableCellRenderer();
            // A single centered renderer instance is shared by all seven columns.
            r.setHorizontalAlignment(SwingConstants.CENTER);
            for (int i = 0; i < jTable1.getColumnCount(); i++) {
                jTable1.getColumnModel().getColumn(i).setCellRenderer(r);
            }

            // Turning off reordering keeps view column indices equal to model indices. setValueAt
            // and the header updates address columns by fixed positions 0 to 6.
            jTable1.getTableHeader().setReorderingAllowed(false);
        }
        return jTable1;
    }

    /**
     * This method initializes jTextField2	
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextField2() {
        if (jTextField2 == null) {
            jTextField2 = new JTextField();
            jTextField2.setHorizontalAlignment(SwingConstants.RIGHT);
            jTextField2.setToolTipText("Hit enter to calculate");
            // Fills the default pressure in in-Hg, converted from the standard sea-level
            // atmosphere of 101.325 kPa, to match the IP setting at start.
            jTextField2.setText(String.valueOf(df2.format(convertUnit.SItoIPpressure(101.325))));
            jTextField2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (jRadioButton.isSelected()) {
                        outputDataSI();
                    } else {
                        outputDataIP();
                    }
                }
            });
        }
        return jTextField2;
    }

    /**
     * SI calculation: field values are passed to Psychrometrics unchanged. A non-numeric field
     * throws NumberFormatException out of the listener, and no table cell is written.
     */
    private void outputDataSI() {
        Psychrometrics.DB = Double.parseDouble(jTextField.getText());
        // The pressure field is in kPa and is multiplied by 1000 before it is stored. Example:
        // 101.325 becomes 101325.0.
        Psychrometrics.Pres = Double.parseDouble(jTextField2.getText()) * 1000.0;
        // The combo index decides which Psychrometrics field gets the second input and which
        // solver fills in the rest. Any other index runs no solver, and the row is written from
        // whatever values the fields already hold.
        switch (jComboBox.getSelectedIndex()) {
            case 0:
                Psychrometrics.WB = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_WB_P();
                break;
            case 1:
                Psychrometrics.DP = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_DP_P();
                break;
            case 2:
                Psychrometrics.RH = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_RH_P();
                break;
            case 3:
                Psychrometrics.W = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_W_P();
                break;
            case 4:
                Psychrometrics.H = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_H_P();
                break;
            case 5:
                Psychrometrics.V = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_V_P();
                break;
            default:
                break;
        }

        // All seven properties are read back after the solver, including the one that was typed
        // in, so each row shows a complete state.
        jTable1.setValueAt(df2.format(Psychrometrics.DB), rowNum, 0);
        jTable1.setValueAt(df2.format(Psychrometrics.WB), rowNum, 1);
        jTable1.setValueAt(df2.format(Psychrometrics.DP), rowNum, 2);
        jTable1.setValueAt(df2.format(Psychrometrics.RH), rowNum, 3);
        // The humidity ratio gets four decimals and specific volume three, because their values
        // are small.
        jTable1.setValueAt(df4.format(Psychrometrics.W), rowNum, 4);
        jTable1.setValueAt(df2.format(Psychrometrics.H), rowNum, 5);
        jTable1.setValueAt(df3.format(Psychrometrics.V), rowNum, 6);
        // The table acts as a ring of maxRow rows. Example: with maxRow 50, writing row 49 makes
        // rowNum 50, which resets it to 0, so the next result overwrites the oldest row.
        ++rowNum;
        if (rowNum >= maxRow) {
            rowNum = 0;
        }
    }

    private void outputDataIP() {
        // IP calculation: temperatures, pressure, enthalpy and volume go through the IPtoSI
        // helpers first. Psychrometrics thus receives values in the same form the SI path gives
        // it.
        Psychrometrics.DB = convertUnit.IPtoSItemperature(Double.parseDouble(jTextField.getText()));
        // The converted pressure is scaled by 1000, just as the kPa field is in outputDataSI.
        Psychrometrics.Pres = convertUnit.IPtoSIpressure(Double.parseDouble(jTextField2.getText())) * 1000.0;
        switch (jComboBox.getSelectedIndex()) {
            case 0:
                Psychrometrics.WB = convertUnit.IPtoSItemperature(Double.parseDouble(jTextField1.getText()));
                Psychrometrics.DB_WB_P();
                break;
            case 1:
                Psychrometrics.DP = convertUnit.IPtoSItemperature(Double.parseDouble(jTextField1.getText()));
                Psychrometrics.DB_DP_P();
                break;
            case 2:
                // Relative humidity and humidity ratio are dimensionless ("(-)" in the labels), so
                // they are stored without conversion.
                Psychrometrics.RH = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_RH_P();
                break;
            case 3:
                Psychrometrics.W = Double.parseDouble(jTextField1.getText());
                Psychrometrics.DB_W_P();
                break;
            case 4:
                Psychrometrics.H = convertUnit.IPtoSIenthalpy(Double.parseDouble(jTextField1.getText()));
                Psychrometrics.DB_H_P();
                break;
            case 5:
                Psychrometrics.V = convertUnit.IPtoSIspecificVolumn(Double.parseDouble(jTextField1.getText()));
                Psychrometrics.DB_V_P();
                break;
            default:
                break;
        }

        // Results are converted back with the SItoIP helpers before formatting, so the row matches
        // the IP headers. Columns 3 and 4 are dimensionless and are formatted directly.
        jTable1.setValueAt(df2.format(convertUnit.SItoIPtemperature(Psychrometrics.DB)), rowNum, 0);
        jTable1.setValueAt(df2.format(convertUnit.SItoIPtemperature(Psychrometrics.WB)), rowNum, 1);
        jTable1.setValueAt(df2.format(convertUnit.SItoIPtemperature(Psychrometrics.DP)), rowNum, 2);
        jTable1.setValueAt(df2.format(Psychrometrics.RH), rowNum, 3);
        jTable1.setValueAt(df4.format(Psychrometrics.W), rowNum, 4);
        jTable1.setValueAt(df2.format(convertUnit.SItoIPenthalpy(Psychrometrics.H)), rowNum, 5);
        jTable1.setValueAt(df3.format(convertUnit.SItoIPspecificVolumn(Psychrometrics.V)), rowNum, 6);
        // Same ring-buffer wrap as in outputDataSI.
        ++rowNum;
        if (rowNum >= maxRow) {
            rowNum = 0;
        }
    }

    private void setupInterface() {
        // Sets the pressure label, all seven headers and both entry labels from two inputs: the
        // unit selection and the combo index. It changes only text, never numbers.
        if (jRadioButton.isSelected()) {
            jLabel2.setText("Barometric Pressure (kPa):");

            jTable1.getColumnModel().getColumn(0).setHeaderValue("DB (C)");
            jTable1.getColumnModel().getColumn(1).setHeaderValue("WB (C)");
            jTable1.getColumnModel().getColumn(2).setHeaderValue("DP (C)");
            jTable1.getColumnModel().getColumn(3).setHeaderValue("RH (-)");
            jTable1.getColumnModel().getColumn(4).setHeaderValue("W (-)");
            jTable1.getColumnModel().getColumn(5).setHeaderValue("H (kJ/kg)");
            jTable1.getColumnModel().getColumn(6).setHeaderValue("<html>V (m<sup>3</sup>/kg)</html>");

            // The first label always names dry bulb. Only the second label depends on the chosen
            // input kind.
            switch (jComboBox.getSelectedIndex()) {
                case 0:
                    jLabel.setText("Enter Dry Bulb Temp. (C):");
                    jLabel1.setText("Enter Wet Bulb Temp. (C):");
                    break;
                case 1:
                    jLabel.setText("Enter Dry Bulb Temp. (C):");
                    jLabel1.setText("Enter Dew Point Temp. (C):");
                    break;
                case 2:
                    jLabel.setText("Enter Dry Bulb Temp. (C):");
                    jLabel1.setText("Enter Relative Humidity (-):");
                    break;
                case 3:
                    jLabel.setText("Enter Dry Bulb Temp. (C):");
                    jLabel1.setText("Enter Humidity Ratio (-):");
                    break;
                case 4:
                    jLabel.setText("Enter Dry Bulb Temp. (C):");
                    jLabel1.setText("Enter Enthalpy (kJ/kg):");
                    break;
                case 5:
                    jLabel.setText("Enter Dry Bulb Temp. (C):");
                    jLabel1.setText("<html>Enter Specific Volume (m<sup>3</sup>/kg):</html>");
                    break;
                default:
                    jLabel.setText("");
                    jLabel1.setText("");
            }
        } else {
            jLabel2.setText("Barometric Pressure (in-Hg):");
            jTable1.getColumnModel().getColumn(0).setHeaderValue("DB (F)");
            jTable1.getColumnModel().getColumn(1).setHeaderValue("WB (F)");
            jTable1.getColumnModel().getColumn(2).setHeaderValue("DP (F)");
            jTable1.getColumnModel().getColumn(3).setHeaderValue("RH (-)");
            jTable1.getColumnModel().getColumn(4).setHeaderValue("W (-)");
            jTable1.getColumnModel().getColumn(5).setHeaderValue("H (Btu/lbm)");
            jTable1.getColumnModel().getColumn(6).setHeaderValue("<html>V (ft<sup>3</sup>/lbm)</html>");
            switch (jComboBox.getSelectedIndex()) {
                case 0:
                    jLabel.setText("Enter Dry Bulb Temp. (F):");
                    jLabel1.setText("Enter Wet Bulb Temp. (F):");
                    break;
                case 1:
                    jLabel.setText("Enter Dry Bulb Temp. (F):");
                    jLabel1.setText("Enter Dew Point Temp. (F):");
                    break;
                case 2:
                    jLabel.setText("Enter Dry Bulb Temp. (F):");
                    jLabel1.setText("Enter Relative Humidity (-):");
                    break;
                case 3:
                    jLabel.setText("Enter Dry Bulb Temp. (F):");
                    jLabel1.setText("Enter Humidity Ratio (-):");
                    break;
                case 4:
                    jLabel.setText("Enter Dry Bulb Temp. (F):");
                    jLabel1.setText("Enter Enthalpy (Btu/lbm):");
                    break;
                case 5:
                    jLabel.setText("Enter Dry Bulb Temp. (F):");
                    jLabel1.setText("<html>Enter Specific Volume (ft<sup>3</sup>/lbm):</html>");
                    break;
                default:
                    jLabel.setText("");
                    jLabel1.setText("");
            }
        }

        // updateUI reinstalls the content pane's look-and-feel delegate, which revalidates and
        // repaints it so the new label and header texts appear.
        jContentPane.updateUI();
    }

    /**
     * Rewrites the entry fields and all filled table rows into the newly selected unit system. It
     * reads the current text, converts it and formats it again with df2 or df3.
     */
    private void convertNumbers() {
        double DB, WB, DP, H, V;

        // only convert when the unit system actually changed
        if (jRadioButton.isSelected() == siUnits) {
            // Guard against converting twice: siUnits already matches the selection, so the
            // numbers are already in these units.
            return;
        }
        // Updated before the numbers are rewritten. A parse failure further down therefore leaves
        // siUnits saying the new system even if some fields still hold the old one.
        siUnits = jRadioButton.isSelected();

        if (jRadioButton.isSelected()) {
            /*
             * convert IP to SI
             */
            jTextField.setText(String.valueOf(df2.format(convertUnit.IPtoSItemperature(Double.parseDouble(jTextField.getText())))));
            // Dry bulb and pressure are always converted. The second field only changes for the
            // input kinds that have units.
            jTextField2.setText(String.valueOf(df2.format(convertUnit.IPtoSIpressure(Double.parseDouble(jTextField2.getText())))));
            // Indexes 2 (RH) and 3 (W) fall to default and are left alone because they are
            // dimensionless.
            switch (jComboBox.getSelectedIndex()) {
                case 0:
                    jTextField1.setText(String.valueOf(df2.format(convertUnit.IPtoSItemperature(Double.parseDouble(jTextField1.getText())))));
                    break;
                case 1:
                    jTextField1.setText(String.valueOf(df2.format(convertUnit.IPtoSItemperature(Double.parseDouble(jTextField1.getText())))));
                    break;
                // Enthalpy uses two decimals and specific volume three, the same as their table
                // columns.
                case 4:
                    jTextField1.setText(String.valueOf(df2.format(convertUnit.IPtoSIenthalpy(Double.parseDouble(jTextField1.getText())))));
                    break;
                case 5:
                    jTextField1.setText(String.valueOf(df3.format(convertUnit.IPtoSIspecificVolumn(Double.parseDouble(jTextField1.getText())))));
                    break;
                default:
                    break;
            }

            // Goes through the rows from the top and stops at the first row whose column 0 is
            // null. Columns 3 and 4 (RH and W) are never touched.
            for (int i = 0; i < jTable1.getRowCount(); ++i) {
                if (jTable1.getValueAt(i, 0) != null) {
                    // Cells hold the strings written by the df formatters, so String.valueOf and
                    // parseDouble return the shown values. Precision is limited to the decimals
                    // displayed.
                    DB = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 0)));
                    WB = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 1)));
                    DP = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 2)));
                    H = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 5)));
                    V = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 6)));

                    jTable1.setValueAt(df2.format(convertUnit.IPtoSItemperature(DB)), i, 0);
                    jTable1.setValueAt(df2.format(convertUnit.IPtoSItemperature(WB)), i, 1);
                    jTable1.setValueAt(df2.format(convertUnit.IPtoSItemperature(DP)), i, 2);
                    jTable1.setValueAt(df2.format(convertUnit.IPtoSIenthalpy(H)), i, 5);
                    jTable1.setValueAt(df3.format(convertUnit.IPtoSIspecificVolumn(V)), i, 6);
                } else {
                    // Setting i to the row count ends the loop at the first empty row.
                    i = jTable1.getRowCount();
                }

            }
        } else {
            /*
             * convert SI to IP
             */
            jTextField.setText(String.valueOf(df2.format(convertUnit.SItoIPtemperature(Double.parseDouble(jTextField.getText())))));
            jTextField2.setText(String.valueOf(df2.format(convertUnit.SItoIPpressure(Double.parseDouble(jTextField2.getText())))));
            switch (jComboBox.getSelectedIndex()) {
                case 0:
                    jTextField1.setText(String.valueOf(df2.format(convertUnit.SItoIPtemperature(Double.parseDouble(jTextField1.getText())))));
                    break;
                case 1:
                    jTextField1.setText(String.valueOf(df2.format(convertUnit.SItoIPtemperature(Double.parseDouble(jTextField1.getText())))));
                    break;
                case 4:
                    jTextField1.setText(String.valueOf(df2.format(convertUnit.SItoIPenthalpy(Double.parseDouble(jTextField1.getText())))));
                    break;
                case 5:
                    jTextField1.setText(String.valueOf(df3.format(convertUnit.SItoIPspecificVolumn(Double.parseDouble(jTextField1.getText())))));
                    break;
                default:
                    break;
            }

            // Mirror of the loop above, converting from SI back to IP with the same stop rule and
            // the same columns.
            for (int i = 0; i < jTable1.getRowCount(); ++i) {
                if (jTable1.getValueAt(i, 0) != null) {
                    DB = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 0)));
                    WB = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 1)));
                    DP = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 2)));
                    H = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 5)));
                    V = Double.parseDouble(String.valueOf(jTable1.getValueAt(i, 6)));

                    jTable1.setValueAt(df2.format(convertUnit.SItoIPtemperature(DB)), i, 0);
                    jTable1.setValueAt(df2.format(convertUnit.SItoIPtemperature(WB)), i, 1);
                    jTable1.setValueAt(df2.format(convertUnit.SItoIPtemperature(DP)), i, 2);
                    jTable1.setValueAt(df2.format(convertUnit.SItoIPenthalpy(H)), i, 5);
                    jTable1.setValueAt(df3.format(convertUnit.SItoIPspecificVolumn(V)), i, 6);
                } else {
                    // Ends the loop at the first unfilled row, as in the SI branch.
                    i = jTable1.getRowCount();
                }

            }
        }
    }

    /**
     * This method initializes jPanel1
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel1() {
        // One row holding the unit radio buttons on the left and the input-kind combo box on the
        // right.
        if (jPanel1 == null) {
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(1);
            gridLayout.setColumns(2);
            jPanel1 = new JPanel();
            jPanel1.setLayout(gridLayout);
            // The radio panel is created before the combo box. The combo listener calls
            // setupInterface, which reads jRadioButton.
            jPanel1.add(getJPanel2(), null);
            jPanel1.add(getJComboBox(), null);
        }
        return jPanel1;
    }

    /**
     * This method initializes jRadioButton
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJRadioButton() {
        if (jRadioButton == null) {
            jRadioButton = new JRadioButton();
            jRadioButton.setText("SI");
            // Starts unselected. The IP button is selected at start, which matches siUnits
            // starting false.
            jRadioButton.setSelected(false);
            jRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The labels and headers are switched first, then the numbers are converted.
                    // The IP button's listener uses the same order.
                    setupInterface();
                    convertNumbers();
                }
            });
        }
        return jRadioButton;
    }

    /**
     * This method initializes jPanel2
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel2() {
        if (jPanel2 == null) {
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(1);
            gridLayout.setColumns(2);
            jPanel2 = new JPanel();
            jPanel2.setLayout(gridLayout);
            jPanel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Select Unit"), BorderFactory.createEmptyBorder(2, 5, 5, 5)));
            // The ButtonGroup makes SI and IP mutually exclusive, so jRadioButton.isSelected()
            // alone tells which system is active.
            ButtonGroup group = new ButtonGroup();
            group.add(getJRadioButton());
            group.add(getJRadioButton1());
            jPanel2.add(getJRadioButton(), null);
            jPanel2.add(getJRadioButton1(), null);
        }
        return jPanel2;
    }

    /**
     * This method initializes jRadioButton1
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJRadioButton1() {
        if (jRadioButton1 == null) {
            jRadioButton1 = new JRadioButton();
            jRadioButton1.setText("IP");
            // IP is the starting unit system, matching the default field text in F and in-Hg.
            jRadioButton1.setSelected(true);
            jRadioButton1.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setupInterface();
                    convertNumbers();
                }
            });
        }
        return jRadioButton1;
    }

    /**
     * Create the GUI and show it. For thread safety, this method should be
     * invoked from the event dispatch thread.
     */
    private static void createAndShowGUI() {
        //Create and set up the window.
        JFrame.setDefaultLookAndFeelDecorated(true); //Set default look and feel

        // The constructor builds and shows the window itself, so the returned instance is not
        // kept.
        new GaxPsychrometrics();

    }

    public static void main(String[] args) {
        // Schedule a job for the event dispatch thread:
        // creating and showing this application's GUI.
        SwingUtilities.invokeLater(new Runnable() {
            // invokeLater makes createAndShowGUI run on the event dispatch thread, where Swing
            // components should be created.
            @Override
            public void run() {
                createAndShowGUI();
            }
        });
    }
}
