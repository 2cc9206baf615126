/*
 * Collects search criteria in a Swing window and sends them, as raw text, to the model's
 * getCatalogs; the returned CatalogList is shown in a ResultFrame. The criteria are a line list, a
 * species, a frequency window (either min/max or center plus offset), an energy level, an Sij
 * value, and min/max bounds for upper- and lower-state J, Ka and Kc. Each component is built
 * lazily by a getter that creates it on first call and caches it in a field, and
 * getSearchCriteriaPanel lays them all out in one GridBagLayout. The inner MyActions listener
 * refills the species list when the line list changes, and runs a search when either search button
 * is pressed after a SearchFrameErrors check. The constructor must set the model and the listener
 * before building the panel, because building it reads the model and attaches the listener.
 */
package org.obtarix.losst.common.search;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.SoftBevelBorder;

import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.data.linelist.LineListFactory;
import org.obtarix.astronomy.data.specie.Specie;
import org.obtarix.astronomy.data.specie.SpecieFactory;
import org.obtarix.losst.common.model.LosstModel;
import org.obtarix.losst.common.result.ResultFrame;
import org.obtarix.losst.common.version.Version;
import org.obtarix.swing.event.DisableAllAndExecuteActionListener;
import org.obtarix.swing.ui.ThrowableDialog;

/**
 * Fields sit beside the getters that fill them and start out null. Code should reach components
 * through the getters rather than the fields, except where a panel builder assigns a field
 * directly. For example, kaUpLabel and the lower-state labels are created inside
 * getSearchCriteriaPanel, so those fields stay null until that method has run.
 */
public class SearchFrame extends JFrame {

    /**
     * Window reused by plain Search. It stays null until the first such search, and frames opened
     * by Search (New Window) are never stored here.
     */
    private ResultFrame resultsFrame;
    
    private static final long serialVersionUID = 1L;

    /**
     * The single listener attached to the line-list combo box and to both search buttons. The
     * constructor hands it the search criteria panel through setContainer and setComponent, and
     * the work is done in execute.
     */
    class MyActions extends  DisableAllAndExecuteActionListener {

        /**
         * Left empty, so no extra work happens in this hook.
         */
        public void afterRestore() {
        }

        /**
         * Dispatches on the action command: null, the line-list change, either search command, or
         * anything else. Each branch reports its problems in a ThrowableDialog instead of throwing
         * to the caller, apart from the number parsing noted below.
         */
        public void execute(ActionEvent evnt) {
            // A null command is reported as its own error before any of the string comparisons are
            // tried.
            if(null == evnt.getActionCommand()) {
                new ThrowableDialog(new Exception("Action command is NULL."), true);
            }
            else if("lineListComboBoxChanged".equals(evnt.getActionCommand())) {
            	// The event source is cast to a combo box; of the components built here, the
            	// line-list combo box is the one given this command and this listener.
            	JComboBox cb = (JComboBox) evnt.getSource();
            	// The first entry is always the placeholder built by getLineListImplementation("",
            	// "ALL"), so the selected item is either that placeholder or one of the model's
            	// line lists.
            	LineList lineList = (LineList) cb.getSelectedItem();
                
                try {
                	// The choice is made by name: the "ALL" placeholder restores the full species
                	// list, and any other line list asks the model for just its species. A null
                	// selection fails on getName and ends up in the catch below.
                	if(lineList.getName().equals("ALL")) {
                		// setSpecieComboBoxItems clears the species box and re-adds its own "ALL"
                		// entry first, so the species selection resets with every line-list
                		// change.
                		setSpecieComboBoxItems(model.getSpecies());
                	}
                	else {
                        // The model filters species for the chosen list. In the mock model in main
                        // this call throws, which lands in the dialog below.
                        setSpecieComboBoxItems(model.getSpeciesForLineList(lineList));
                	}
                }
                catch(Throwable e) {
                    // Covers model failures, a null selection and bad casts, and leaves the
                    // species box in whatever state it reached.
                    new ThrowableDialog(e, true);
                }
            }
            else if(SEARCH.equals(evnt.getActionCommand()) || SEARCH_NEW.equals(evnt.getActionCommand())) {
            	
            	// Clearing first stops errors left over from an earlier search from blocking this
            	// one, and setErrors then collects the problems found in the current field values.
            	errors.clear();
            	errors.setErrors();
            	            	
            	// The model is queried only when no errors were collected; otherwise the collected
            	// text is shown and nothing is searched.
            	if(errors.isEmpty()) {
                    // fmin and fmax are always given a value by one branch or the other before
                    // they are used.
                    String fmin;
                    String fmax;
                	// A non-empty min field picks min/max mode and passes both texts as typed,
                	// even if max is empty. Otherwise center and offset are used, so typed min
                	// text always wins over center text.
                	if(getFreqMinText().getText().length() > 0) {
                    	fmin = getFreqMinText().getText();
                    	fmax = getFreqMaxText().getText();		
                	}
                	else {
                        // Both values are parsed as doubles before the try block, so an empty or
                        // non-numeric center or offset raises NumberFormatException that the catch
                        // below does not handle.
                        double center = Double.parseDouble(getFreqCenterText().getText());
                        double offset = Double.parseDouble(getFreqPlusMinusText().getText());
                        // Worked example: a center of "1000" and an offset of "5" give fmin
                        // "995.0" and fmax "1005.0", because String.valueOf of a double always
                        // keeps a decimal part.
                        fmin = String.valueOf(center-offset);
                        fmax = String.valueOf(center+offset);
                	}
                    try {
                        // Arguments follow the positional order of LosstModel.getCatalogs, as the
                        // mock in main shows: line list id, species id, frequency bounds, energy
                        // level, Sij, then min/max for upper J, Ka, Kc and lower J, Ka, Kc. The
                        // "ALL" placeholders carry the id "", and empty text fields are passed as
                        // "". The action command is passed on so showDisplayFrame can pick the
                        // window.
                        showDisplayFrame(model.getCatalogs(((LineList) getLineListComboBox().getSelectedItem()).getId(), 
                        		((Specie)  getSpecieComboBox().getSelectedItem()).getId(),
                        		fmin,
                        		fmax,
                        		getEnergyLevelMinText().getText(),
                        		getSijMaxText().getText(),
                        		getJUpMinText().getText(),
                        		getJUpMaxText().getText(),
                        		getKaUpMinText().getText(),
                        		getKaUpMaxText().getText(),
                        		getKcUpMinText().getText(),
                        		getKcUpMaxText().getText(),
                        		getJLowMinText().getText(),
                        		getJLowMaxText().getText(),
                        		getKaLowMinText().getText(),
                        		getKaLowMaxText().getText(),
                        		getKcLowMinText().getText(),
                        		getKcLowMaxText().getText()
                                ),evnt.getActionCommand());
                    }
                    catch(Throwable t) {
                        // Catches failures from the model query and from casting the selected
                        // items, such as a null selection.
                        new ThrowableDialog(t, true);
                    }
                }
                else {
                    // Shows the problems that setErrors collected; no query is made.
                    errors.displayText();
                }
            }
            else {
                // Any other command, including ones from buttons that setButtons installs with
                // this listener, is reported with the command text quoted.
                new ThrowableDialog(new Exception("Action command not recognized \"" + evnt.getActionCommand() + "\""), true);
            }
        }
    }

    /**
     * Search (New Window) gets a fresh ResultFrame each time and never remembers it, while every
     * other command shares resultsFrame, creating it on first use. For example, Search, Search,
     * then Search (New Window) leaves two windows open: the shared one, showing the second result,
     * and a new one showing the third.
     */
    protected void showDisplayFrame(CatalogList list, String actionCommand) {
        ResultFrame frame = null;
        if(SEARCH_NEW.equals(actionCommand)) {
            frame = getNewDisplayFrame();
        }
        else {
            if(resultsFrame == null) {
                resultsFrame = getNewDisplayFrame();
            }
            frame = resultsFrame;
        }
        // The list is loaded before the frame is made visible, so a newly created window shows its
        // results when it first appears.
        frame.display(list);
        frame.setVisible(true);
    }

    /**
     * Each call builds a separate ResultFrame with the same title and the same second argument.
     */
    private ResultFrame getNewDisplayFrame() {
        return new ResultFrame("LoSST Results", 3000);
    }

    /**
     * This method initializes searchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    public JPanel getSearchCriteriaPanel() {
        // Builds the grid once and caches it. Labels go in column 1, anchored NORTHEAST with
        // 5-pixel side insets; fields go in column 2; spacers with weightx 100 sit in column 4 and
        // take the spare width. The rows are: 0 separator, 1 line list, 2 separator, 3 species, 4
        // separator, 5 frequency, 6 separator, 7 energy, 8 separator, 9 Sij, 10 separator, 11–13
        // upper J/Ka/Kc, 14 separator, 15–17 lower J/Ka/Kc, 18 buttons.
        if (searchCriteriaPanel == null) {
            // The button row spans four columns from column 1 and fills horizontally, with a
            // 10-pixel margin on top and sides that separates it from the last criteria row.
            GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
            buttonPanelConstraints.gridx = 1;
            buttonPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            buttonPanelConstraints.gridwidth = 4;
            buttonPanelConstraints.insets = new Insets(10, 10, 0, 10);
            buttonPanelConstraints.gridy = 18;
            GridBagConstraints kcLowFieldConstraints = new GridBagConstraints();
            kcLowFieldConstraints.gridx = 2;
            kcLowFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            kcLowFieldConstraints.gridy = 17;
            GridBagConstraints kaLowFieldConstraints = new GridBagConstraints();
            kaLowFieldConstraints.gridx = 2;
            kaLowFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            kaLowFieldConstraints.gridy = 16;
            GridBagConstraints jLowFieldConstraints = new GridBagConstraints();
            jLowFieldConstraints.gridx = 2;
            jLowFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            jLowFieldConstraints.gridy = 15;
            GridBagConstraints kcLowLabelConstraints = new GridBagConstraints();
            kcLowLabelConstraints.gridx = 1;
            kcLowLabelConstraints.insets = new Insets(0, 5, 0, 5);
            kcLowLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            kcLowLabelConstraints.gridy = 17;
            // The lower-state labels are created inline here rather than through getters, so
            // kcLowLabel, kaLowLabel and jLowLabel exist only after this method has run once.
            kcLowLabel = new JLabel();
            // VK_UNDEFINED sets no mnemonic key, so no letter of the label is underlined.
            kcLowLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            kcLowLabel.setText("Kc_Lo :");
            GridBagConstraints kaLowLabelConstraints = new GridBagConstraints();
            kaLowLabelConstraints.gridx = 1;
            kaLowLabelConstraints.insets = new Insets(0, 5, 0, 5);
            kaLowLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            kaLowLabelConstraints.gridy = 16;
            kaLowLabel = new JLabel();
            kaLowLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            kaLowLabel.setText("Ka_Lo :");
            GridBagConstraints jLowLabelConstraints = new GridBagConstraints();
            jLowLabelConstraints.gridx = 1;
            jLowLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            jLowLabelConstraints.insets = new Insets(0, 5, 0, 5);
            jLowLabelConstraints.gridy = 15;
            jLowLabel = new JLabel();
            jLowLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            jLowLabel.setText("J_Lo :");
            GridBagConstraints lowSeparatorConstraints = new GridBagConstraints();
            lowSeparatorConstraints.gridx = 1;
            lowSeparatorConstraints.gridy = 14;
            // The separator rows are blank four-space labels in a bold 9-point font; their text
            // height is what gives the vertical gap between groups.
            lowSeperatorLabel = new JLabel();
            lowSeperatorLabel.setFont(new Font("Dialog", Font.BOLD, 9));
            lowSeperatorLabel.setText("    "); //$NON-NLS-1$
            GridBagConstraints kcUpFieldConstraints = new GridBagConstraints();
            kcUpFieldConstraints.gridx = 2;
            kcUpFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            kcUpFieldConstraints.gridy = 13;
            GridBagConstraints kcUpLabelConstraints = new GridBagConstraints();
            kcUpLabelConstraints.gridx = 1;
            kcUpLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            kcUpLabelConstraints.insets = new Insets(0, 5, 0, 5);
            kcUpLabelConstraints.gridy = 13;
            kcUpLabel = new JLabel();
            kcUpLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            kcUpLabel.setText("Kc_Up :");
            GridBagConstraints kaUpFieldConstraints = new GridBagConstraints();
            kaUpFieldConstraints.gridx = 2;
            kaUpFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            kaUpFieldConstraints.gridy = 12;
            GridBagConstraints kaUpLabelConstraints = new GridBagConstraints();
            kaUpLabelConstraints.gridx = 1;
            kaUpLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            kaUpLabelConstraints.insets = new Insets(0, 5, 0, 5);
            kaUpLabelConstraints.gridy = 12;
            // kaUpLabel and kcUpLabel are also assigned here, while the upper J label comes from
            // its own getter.
            kaUpLabel = new JLabel();
            kaUpLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            kaUpLabel.setText("Ka_Up :");
            GridBagConstraints jUpFieldConstraints = new GridBagConstraints();
            jUpFieldConstraints.gridx = 2;
            jUpFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            jUpFieldConstraints.gridy = 11;
            GridBagConstraints jUpLabelConstraints = new GridBagConstraints();
            jUpLabelConstraints.gridx = 1;
            jUpLabelConstraints.insets = new Insets(0, 5, 0, 5);
            jUpLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            jUpLabelConstraints.gridy = 11;
            GridBagConstraints upSeparatorConstraints = new GridBagConstraints();
            upSeparatorConstraints.gridx = 1;
            upSeparatorConstraints.gridy = 10;
            GridBagConstraints sijFieldConstraints = new GridBagConstraints();
            sijFieldConstraints.gridx = 2;
            sijFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            sijFieldConstraints.gridy = 9;
            GridBagConstraints sijLabelConstraints = new GridBagConstraints();
            sijLabelConstraints.gridx = 1;
            sijLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            sijLabelConstraints.insets = new Insets(0, 5, 0, 5);
            sijLabelConstraints.gridy = 9;
            GridBagConstraints sijSeparatorConstraints = new GridBagConstraints();
            sijSeparatorConstraints.gridx = 1;
            sijSeparatorConstraints.gridy = 8;
            GridBagConstraints energyLevelFieldConstraints = new GridBagConstraints();
            energyLevelFieldConstraints.gridx = 2;
            energyLevelFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            energyLevelFieldConstraints.gridy = 7;
            GridBagConstraints energyLevelSeparatorConstraints = new GridBagConstraints();
            energyLevelSeparatorConstraints.gridx = 1;
            energyLevelSeparatorConstraints.gridy = 6;
            GridBagConstraints energyLevelLabelConstraints = new GridBagConstraints();
            energyLevelLabelConstraints.gridx = 1;
            energyLevelLabelConstraints.insets = new Insets(0, 5, 0, 5);
            energyLevelLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            energyLevelLabelConstraints.gridy = 7;
            // The line-list combo fills its cell horizontally with a 5-pixel left inset, matching
            // the species combo two rows below.
            GridBagConstraints lineListComboConstraints = new GridBagConstraints();
            lineListComboConstraints.gridx = 2;
            lineListComboConstraints.anchor = GridBagConstraints.WEST;
            lineListComboConstraints.insets = new Insets(0, 5, 0, 0);
            lineListComboConstraints.fill = GridBagConstraints.HORIZONTAL;
            lineListComboConstraints.gridwidth = 1;
            lineListComboConstraints.gridy = 1;
            GridBagConstraints lineListLabelConstraints = new GridBagConstraints();
            lineListLabelConstraints.gridx = 1;
            lineListLabelConstraints.insets = new Insets(0, 5, 0, 5);
            lineListLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            lineListLabelConstraints.gridy = 1;
            // weightx 100 puts nearly all extra width into column 4, so columns 1 and 2 keep their
            // preferred widths when the window is widened.
            GridBagConstraints lineListSpacerConstraints = new GridBagConstraints();
            lineListSpacerConstraints.gridx = 4;
            lineListSpacerConstraints.weightx = 100.0D;
            lineListSpacerConstraints.gridy = 1;
            GridBagConstraints lineListSeparatorConstraints = new GridBagConstraints();
            lineListSeparatorConstraints.gridx = 1;
            lineListSeparatorConstraints.gridy = 0;
            GridBagConstraints specieComboConstraints = new GridBagConstraints();
            specieComboConstraints.gridx = 2;
            specieComboConstraints.anchor = GridBagConstraints.NORTHWEST;
            specieComboConstraints.gridheight = 1;
            specieComboConstraints.insets = new Insets(0, 5, 0, 0);
            specieComboConstraints.fill = GridBagConstraints.HORIZONTAL;
            specieComboConstraints.gridy = 3;
            GridBagConstraints specieLabelConstraints = new GridBagConstraints();
            specieLabelConstraints.gridx = 1;
            specieLabelConstraints.insets = new Insets(0, 5, 0, 5);
            specieLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            specieLabelConstraints.gridy = 3;
            specieLabel = new JLabel();
            specieLabel.setText("Species :");
            GridBagConstraints specieSeparatorConstraints = new GridBagConstraints();
            specieSeparatorConstraints.gridx = 1;
            specieSeparatorConstraints.weightx = 0.0D;
            specieSeparatorConstraints.gridy = 2;
            GridBagConstraints freqSeparatorConstraints = new GridBagConstraints();
            freqSeparatorConstraints.gridx = 1;
            freqSeparatorConstraints.weightx = 0.0D;
            freqSeparatorConstraints.gridy = 4;
            freqSeperatorLabel = new JLabel();
            freqSeperatorLabel.setText("    "); //$NON-NLS-1$
            freqSeperatorLabel.setFont(new Font("Dialog", Font.BOLD, 9));
            GridBagConstraints specieSpacerConstraints = new GridBagConstraints();
            specieSpacerConstraints.gridx = 4;
            specieSpacerConstraints.weightx = 100.0D;
            specieSpacerConstraints.fill = GridBagConstraints.NONE;
            specieSpacerConstraints.gridwidth = 3;
            specieSpacerConstraints.gridy = 2;
            // The frequency sub-panel is anchored to the top and stretched vertically within row
            // 5, opposite the frequency label, which is also anchored NORTH.
            GridBagConstraints freqSearchPanelConstraints = new GridBagConstraints();
            freqSearchPanelConstraints.gridx = 2;
            freqSearchPanelConstraints.anchor = GridBagConstraints.NORTH;
            freqSearchPanelConstraints.fill = GridBagConstraints.VERTICAL;
            freqSearchPanelConstraints.gridy = 5;
            GridBagConstraints freqLabelConstraints = new GridBagConstraints();
            freqLabelConstraints.gridx = 1;
            freqLabelConstraints.insets = new Insets(0, 5, 0, 5);
            freqLabelConstraints.anchor = GridBagConstraints.NORTH;
            freqLabelConstraints.gridy = 5;
            // Add order does not decide position; each component's place comes from the
            // gridx/gridy of its constraints.
            searchCriteriaPanel = new JPanel();
            searchCriteriaPanel.setLayout(new GridBagLayout());
            // getFreqLabel and the getters below create their components on first call, so this
            // sequence is where most of the form comes into being.
            searchCriteriaPanel.add(getFreqLabel(), freqLabelConstraints);
            searchCriteriaPanel.add(getFreqSearchCriteriaPanel(), freqSearchPanelConstraints);
            searchCriteriaPanel.add(freqSeperatorLabel, freqSeparatorConstraints);
            searchCriteriaPanel.add(getSpecieSeperatorLabel(), specieSeparatorConstraints);
            searchCriteriaPanel.add(specieLabel, specieLabelConstraints);
            // getSpecieComboBox calls the model, so the model field must already be set when this
            // panel is first built.
            searchCriteriaPanel.add(getSpecieComboBox(), specieComboConstraints);
            searchCriteriaPanel.add(getLineListSeperatorLabel(), lineListSeparatorConstraints);
            searchCriteriaPanel.add(getLineListSpacerPanel(), lineListSpacerConstraints);
            searchCriteriaPanel.add(getLineListLabel(), lineListLabelConstraints);
            // getLineListComboBox attaches myActions, so the listener must exist before this line
            // runs, as the constructor ensures.
            searchCriteriaPanel.add(getLineListComboBox(), lineListComboConstraints);
            searchCriteriaPanel.add(getEnergyLevelLabel(), energyLevelLabelConstraints);
            searchCriteriaPanel.add(getEnergyLevelSeperatorLabel(), energyLevelSeparatorConstraints);
            searchCriteriaPanel.add(getEnergyLevelSearchCriteriaPanel(), energyLevelFieldConstraints);
            searchCriteriaPanel.add(getSijSeperatorLabel(), sijSeparatorConstraints);
            searchCriteriaPanel.add(getSijLabel(), sijLabelConstraints);
            searchCriteriaPanel.add(getSijSearchCriteriaPanel(), sijFieldConstraints);
            searchCriteriaPanel.add(getUpSeperatorLabel(), upSeparatorConstraints);
            searchCriteriaPanel.add(getJUpLabel(), jUpLabelConstraints);
            searchCriteriaPanel.add(getJUpSearchCriteriaPanel(), jUpFieldConstraints);
            searchCriteriaPanel.add(kaUpLabel, kaUpLabelConstraints);
            searchCriteriaPanel.add(getKaUpSearchCriteriaPanel(), kaUpFieldConstraints);
            searchCriteriaPanel.add(kcUpLabel, kcUpLabelConstraints);
            searchCriteriaPanel.add(getKcUpSearchCriteriaPanel(), kcUpFieldConstraints);
            searchCriteriaPanel.add(lowSeperatorLabel, lowSeparatorConstraints);
            searchCriteriaPanel.add(jLowLabel, jLowLabelConstraints);
            searchCriteriaPanel.add(kaLowLabel, kaLowLabelConstraints);
            searchCriteriaPanel.add(kcLowLabel, kcLowLabelConstraints);
            searchCriteriaPanel.add(getJLowSearchCriteriaPanel(), jLowFieldConstraints);
            searchCriteriaPanel.add(getKaLowSearchCriteriaPanel(), kaLowFieldConstraints);
            searchCriteriaPanel.add(getKcLowSearchCriteriaPanel(), kcLowFieldConstraints);
            // getButtonPanel reaches getSearchButton, which also registers Search as the root
            // pane's default button during this first build.
            searchCriteriaPanel.add(getButtonPanel(), buttonPanelConstraints);
        }
        return searchCriteriaPanel;
    }

    private JPanel searchCriteriaPanel = null;
    /**
     * Created lazily by getFreqSearchCriteriaPanel and owns the four frequency text fields used by
     * the accessors below.
     */
    private FrequencySearchCriteriaPanel freqSearchCriteriaPanel = null;
    /**
     * This method initializes freqSearchCriteriaPanel	
     * 	
     * @return org.obtarix.losst.common.search.FrequencySearchCriteriaPanel	
     */    
    private FrequencySearchCriteriaPanel getFreqSearchCriteriaPanel() {
        // Every frequency accessor goes through this getter, so the sub-panel exists as soon as
        // any of them is called, even before the main panel is built.
        if (freqSearchCriteriaPanel == null) {
            freqSearchCriteriaPanel = new FrequencySearchCriteriaPanel();
        }
        return freqSearchCriteriaPanel;
    }

    /**
     * Public so outside code can read or preset the frequency bounds. execute reads this field to
     * choose between min/max and center/offset mode.
     */
    public JTextField getFreqMinText() {
        return getFreqSearchCriteriaPanel().getFreqMinText();
    }
    public JTextField getFreqCenterText() {
        return getFreqSearchCriteriaPanel().getFreqCenterText();
    }
    public JTextField getFreqMaxText() {
        return getFreqSearchCriteriaPanel().getFreqMaxText();
    }
    public JTextField getFreqPlusMinusText() {
        return getFreqSearchCriteriaPanel().getFreqPlusMinusText();
    }

    /**
     * Writes both bounds with String.valueOf; for example, (100.5, 200) gives "100.5" and "200.0".
     * The center fields are left unchanged, but they are ignored anyway once the min field holds
     * text.
     */
    public void setFrequencyRange(double freqMin, double freqMax) {
        getFreqMinText().setText(String.valueOf(freqMin));
        getFreqMaxText().setText(String.valueOf(freqMax));
    }

    /**
     * Writes the center and offset, for example (230538, 0.5) gives "230538.0" and "0.5". These
     * are used only when the min field is empty, and this method does not clear the min field.
     */
    public void setFrequencyCenter(double center, double plusMinus) {
        getFreqCenterText().setText(String.valueOf(center));
        getFreqPlusMinusText().setText(String.valueOf(plusMinus));
    }

    private JLabel  freqLabel = null;
    private JLabel freqSeperatorLabel = null;
    /**
     * This method initializes freqLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getFreqLabel() {
        // Builds the frequency row label once and reuses it on later calls.
        if (freqLabel == null) {
            freqLabel = new JLabel();
            freqLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            freqLabel.setText("Frequency (MHz) :");
        }
        return freqLabel;
    }

    private JLabel specieSeperatorLabel = null;
    /**
     * This method initializes specieSeperatorLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getSpecieSeperatorLabel() {
        // Same blank, bold 9-point spacer label as the other separator rows.
        if (specieSeperatorLabel == null) {
            specieSeperatorLabel = new JLabel();
            specieSeperatorLabel.setFont(new Font("Dialog", Font.BOLD, 9));
            specieSeperatorLabel.setText("    ");
        }
        return specieSeperatorLabel;
    }

    private JLabel specieLabel = null;
    private JComboBox specieComboBox = null;
    /**
     * This method initializes specieComboBox	
     * 	
     * @return javax.swing.JComboBox	
     */    
    public JComboBox getSpecieComboBox() {
        // The field is assigned before setSpecieComboBoxItems is called, because that method works
        // on the field directly. The action command is set, but no listener is attached in the
        // code shown, so choosing a species triggers nothing until a search reads the selection.
        if (specieComboBox == null) {
            specieComboBox = new JComboBox();
            specieComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
            specieComboBox.setPreferredSize(new Dimension(150, 20));
            specieComboBox.setActionCommand("specieComboBoxChanged");
            try {
                // Starts with the full species list. If the model throws, the dialog is shown and
                // the box may be left empty or only partly filled.
                setSpecieComboBoxItems(model.getSpecies());
            }
            catch(Throwable e) {
                new ThrowableDialog(e, true);
            }
            // Shows each entry by its Specie name instead of its toString.
            class SpecieListCellRenderer extends DefaultListCellRenderer {
                private static final long serialVersionUID = 6791522896510745087L;
                public java.awt.Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                    // The cast assumes every item in the box is a Specie, which holds for the
                    // items added by setSpecieComboBoxItems.
                    return super.getListCellRendererComponent(list, ((Specie) value).getName(), index, isSelected, cellHasFocus);
                }
            }
            specieComboBox.setRenderer(new SpecieListCellRenderer());
        }
        return specieComboBox;
    }

    /**
     * Requires specieComboBox to be built already. It removes every item, puts a fresh "ALL"
     * placeholder (id "", name "ALL") first, then appends newItems in iteration order, keeping
     * duplicates. For example, three species give four entries and an empty list gives just "ALL".
     * A null list fails after the box has been cleared.
     */
    private void setSpecieComboBoxItems(List newItems) {
    	specieComboBox.removeAllItems();
    	specieComboBox.addItem(model.getSpecieImplementation("", "ALL"));
        for (Iterator itr = newItems.iterator(); itr.hasNext();) {
            specieComboBox.addItem(itr.next());
        }
    }

    private JLabel lineListSeperatorLabel = null;

    /**
     * This method initializes lineListSeperatorLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getLineListSeperatorLabel() {
        // Spacer for row 0, above the line-list row.
        if (lineListSeperatorLabel == null) {
            lineListSeperatorLabel = new JLabel();
            lineListSeperatorLabel.setFont(new Font("Dialog", Font.BOLD, 9));
            lineListSeperatorLabel.setText("    "); //$NON-NLS-1$
        }
        return lineListSeperatorLabel;
    }

    private JPanel lineListSpacerPanel = null;
    /**
     * This method initializes lineListSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getLineListSpacerPanel() {
        // A 10×1 preferred size keeps this panel nearly invisible; its role is to take up the
        // spare width through weightx in column 4.
        if (lineListSpacerPanel == null) {
            lineListSpacerPanel = new JPanel();
            lineListSpacerPanel.setLayout(new FlowLayout());
            lineListSpacerPanel.setPreferredSize(new Dimension(10, 1));
            lineListSpacerPanel.setVisible(true);
        }
        return lineListSpacerPanel;
    }

    private JLabel lineListLabel = null;
    /**
     * This method initializes lineListLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getLineListLabel() {
        // The trailing spaces in the text add a little room before the combo box.
        if (lineListLabel == null) {
            lineListLabel = new JLabel();
            lineListLabel.setText("Line Lists:  ");
        }
        return lineListLabel;
    }
    
// Line List and Species
    private JComboBox lineListComboBox = null;

    /**
     * This method initializes lineListComboBox	
     * 	
     * @return javax.swing.JComboBox	
     */    
    public JComboBox getLineListComboBox() {
        // Fills the box with the "ALL" placeholder followed by the model's line lists, then sets
        // the renderer. The listener is attached last so that adding the first item, which selects
        // it, does not run execute while the frame is being built.
        if (lineListComboBox == null) {
            lineListComboBox = new JComboBox();
            lineListComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
            lineListComboBox.setPreferredSize(new Dimension(150, 20));
            lineListComboBox.setActionCommand("lineListComboBoxChanged");
            try {
                // The placeholder's name is what execute compares against "ALL" when choosing the
                // full species list.
                lineListComboBox.addItem(model.getLineListImplementation("", "ALL"));
                for (Iterator itr = model.getLineLists().iterator(); itr.hasNext();) {
                    lineListComboBox.addItem(itr.next());
                }
            }
            catch(Throwable e) {
                // If loading fails, the box can end up empty or hold only some entries; the
                // renderer and listener are still attached afterwards.
                new ThrowableDialog(e, true);
            }
            class LineListListCellRenderer extends DefaultListCellRenderer {
                private static final long serialVersionUID = 6791522625830745087L;
                public java.awt.Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                    // Shows each entry by its LineList name; every item is expected to be a
                    // LineList.
                    return super.getListCellRendererComponent(list, ((LineList) value).getName(), index, isSelected, cellHasFocus);
                }
            }
            lineListComboBox.setRenderer(new LineListListCellRenderer());
            // From here on, each selection change, including one made by code through
            // setSelectedItem, runs the species refill in execute.
            lineListComboBox.addActionListener(myActions);
            
        }
        return lineListComboBox;
    }

    private JLabel energyLevelLabel = null;

    /**
     * This method initializes energyLevelLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getEnergyLevelLabel() {
        // Label for the single energy-level field in row 7.
        if (energyLevelLabel == null) {
            energyLevelLabel = new JLabel();
            energyLevelLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            energyLevelLabel.setText("Energy Level :");
        }
        return energyLevelLabel;
    }

    private JLabel energyLevelSeperatorLabel = null;
    /**
     * This method initializes energyLevelSeperatorLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getEnergyLevelSeperatorLabel() {
        if (energyLevelSeperatorLabel == null) {
            energyLevelSeperatorLabel = new JLabel();
            energyLevelSeperatorLabel.setFont(new Font("Dialog", Font.BOLD, 9));
            energyLevelSeperatorLabel.setText("    ");
        }
        return energyLevelSeperatorLabel;
    }

    private JLabel energyLevelMinLabel = null;

    /**
     * This method initializes energyLevelMinLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getEnergyLevelMinLabel() {
        // The "<" sign shown before the energy-level field.
        if (energyLevelMinLabel == null) {
            energyLevelMinLabel = new JLabel();
            energyLevelMinLabel.setText("<");
        }
        return energyLevelMinLabel;
    }

    private JPanel energyLevelSearchCriteriaPanel = null;
    private JTextField energyLevelMinText = null;
    private JPanel energyLevelMinSpacerPanel = null;

// Energy Level
    /**
     * This method initializes energyLevelSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getEnergyLevelSearchCriteriaPanel() {
        // A three-cell row: label in column 0, text field in column 1 with no fill and no weight,
        // spacer in column 2 with weightx 100. The spacer takes the spare width, which keeps the
        // field at its 7-column width on the left.
        if (energyLevelSearchCriteriaPanel == null) {
            GridBagConstraints spacerConstraints = new GridBagConstraints();
            spacerConstraints.gridx = 2;
            spacerConstraints.weightx = 100.0D;
            spacerConstraints.gridy = 0;
            GridBagConstraints textConstraints = new GridBagConstraints();
            textConstraints.fill = GridBagConstraints.NONE;
            textConstraints.gridy = 0;
            textConstraints.weightx = 0.0;
            textConstraints.anchor = GridBagConstraints.NORTH;
            textConstraints.gridx = 1;
            GridBagConstraints labelConstraints = new GridBagConstraints();
            labelConstraints.gridx = 0;
            labelConstraints.anchor = GridBagConstraints.NORTH;
            labelConstraints.insets = new Insets(0, 5, 0, 5);
            labelConstraints.fill = GridBagConstraints.NONE;
            labelConstraints.gridy = 0;
            energyLevelSearchCriteriaPanel = new JPanel();
            energyLevelSearchCriteriaPanel.setLayout(new GridBagLayout());
            energyLevelSearchCriteriaPanel.add(getEnergyLevelMinLabel(), labelConstraints);
            energyLevelSearchCriteriaPanel.add(getEnergyLevelMinText(), textConstraints);
            energyLevelSearchCriteriaPanel.add(getEnergyLevelMinSpacerPanel(), spacerConstraints);
        }
        return energyLevelSearchCriteriaPanel;
    }

    /**
     * This method initializes energyLevelMinText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getEnergyLevelMinText() {
        // Seven columns set only the preferred width; the text is passed unparsed as getCatalogs'
        // energy-level argument.
        if (energyLevelMinText == null) {
            energyLevelMinText = new JTextField();
            energyLevelMinText.setColumns(7);
        }
        return energyLevelMinText;
    }

    /**
     * This method initializes energyLevelMinSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getEnergyLevelMinSpacerPanel() {
        // An empty FlowLayout panel whose job is to take spare width in the energy row.
        if (energyLevelMinSpacerPanel == null) {
            energyLevelMinSpacerPanel = new JPanel();
            energyLevelMinSpacerPanel.setLayout(new FlowLayout());
        }
        return energyLevelMinSpacerPanel;
    }
// ------SIJ-------
    private JLabel sijSeperatorLabel = null;
    /**
     * This method initializes sijSeperatorLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getSijSeperatorLabel() {
        // Spacer for row 8, between the energy-level and Sij rows.
        if (sijSeperatorLabel == null) {
            sijSeperatorLabel = new JLabel();
            sijSeperatorLabel.setFont(new Font("Dialog", Font.BOLD, 9));
            sijSeperatorLabel.setText("    ");
        }
        return sijSeperatorLabel;
    }


    private JLabel sijLabel = null;
    /**
     * This method initializes sijLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getSijLabel() {
        // Label for the Sij row.
        if (sijLabel == null) {
            sijLabel = new JLabel();
            sijLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            sijLabel.setText("Sij :");
        }
        return sijLabel;
    }


    private JPanel sijSearchCriteriaPanel = null;
    private JLabel sijMaxLabel = null;
    private JTextField sijMaxText = null;
    private JPanel sijMaxSpacerPanel = null;
    /**
     * This method initializes sijSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getSijSearchCriteriaPanel() {
        // Same three-cell layout as the energy-level row, with a ">" sign in front of the field.
        if (sijSearchCriteriaPanel == null) {
            GridBagConstraints spacerConstraints = new GridBagConstraints();
            spacerConstraints.gridx = 2;
            spacerConstraints.weightx = 100.0D;
            spacerConstraints.gridy = 0;
            GridBagConstraints textConstraints = new GridBagConstraints();
            textConstraints.anchor = GridBagConstraints.NORTH;
            textConstraints.gridx = 1;
            textConstraints.gridy = 0;
            textConstraints.weightx = 0.0;
            textConstraints.fill = GridBagConstraints.NONE;
            GridBagConstraints labelConstraints = new GridBagConstraints();
            labelConstraints.anchor = GridBagConstraints.NORTH;
            labelConstraints.insets = new Insets(0, 5, 0, 5);
            labelConstraints.gridx = 0;
            labelConstraints.gridy = 0;
            labelConstraints.fill = GridBagConstraints.NONE;
            // The ">" label is created inline here, unlike the energy row, which has a getter for
            // its sign.
            sijMaxLabel = new JLabel();
            sijMaxLabel.setText(">");
            sijSearchCriteriaPanel = new JPanel();
            sijSearchCriteriaPanel.setLayout(new GridBagLayout());
            sijSearchCriteriaPanel.add(sijMaxLabel, labelConstraints);
            sijSearchCriteriaPanel.add(getSijMaxText(), textConstraints);
            sijSearchCriteriaPanel.add(getSijMaxSpacerPanel(), spacerConstraints);
        }
        return sijSearchCriteriaPanel;
    }

    /**
     * This method initializes sijMaxText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getSijMaxText() {
        // Its text is passed unparsed as the Sij argument to getCatalogs.
        if (sijMaxText == null) {
            sijMaxText = new JTextField();
            sijMaxText.setColumns(7);
        }
        return sijMaxText;
    }

    /**
     * This method initializes sijMaxSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getSijMaxSpacerPanel() {
        // Spacer that takes spare width in the Sij row.
        if (sijMaxSpacerPanel == null) {
            sijMaxSpacerPanel = new JPanel();
            sijMaxSpacerPanel.setLayout(new FlowLayout());
        }
        return sijMaxSpacerPanel;
    }
// ----Upper State Quantum Numbers----
    private JLabel upSeperatorLabel = null;
    /**
     * This method initializes upSeperatorLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getUpSeperatorLabel() {
        // Spacer for row 10, above the upper-state quantum numbers.
        if (upSeperatorLabel == null) {
            upSeperatorLabel = new JLabel();
            upSeperatorLabel.setFont(new Font("Dialog", Font.BOLD, 9));
            upSeperatorLabel.setText("    ");
        }
        return upSeperatorLabel;
    }


    private JLabel jUpLabel = null;
    /**
     * This method initializes jUpLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getJUpLabel() {
        // Label for the upper J row.
        if (jUpLabel == null) {
            jUpLabel = new JLabel();
            jUpLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            jUpLabel.setText("J_Up :");
        }
        return jUpLabel;
    }

    private JPanel jUpSearchCriteriaPanel = null;
    private JLabel jUpMinLabel = null;
    private JTextField jUpMinText = null;
    private JPanel jUpMinSpacerPanel = null;
    private JLabel jUpMaxLabel = null;
    private JTextField jUpMaxText = null;
    /**
     * This method initializes jUpSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getJUpSearchCriteriaPanel() {
        // A five-cell row: "min" label in column 0, min field in column 1, "max" label in column
        // 2, max field in column 3, and a spacer in column 4 with weightx 100. The spacer's name
        // says min, but it sits at the far right. The max field has weightx 1 and vertical fill.
        if (jUpSearchCriteriaPanel == null) {
            GridBagConstraints maxTextConstraints = new GridBagConstraints();
            maxTextConstraints.fill = GridBagConstraints.VERTICAL;
            maxTextConstraints.gridy = 0;
            maxTextConstraints.weightx = 1.0;
            maxTextConstraints.gridx = 3;
            GridBagConstraints maxLabelConstraints = new GridBagConstraints();
            maxLabelConstraints.gridx = 2;
            maxLabelConstraints.insets = new Insets(0, 5, 0, 5);
            maxLabelConstraints.gridy = 0;
            GridBagConstraints minSpacerConstraints = new GridBagConstraints();
            minSpacerConstraints.gridx = 4;
            minSpacerConstraints.weightx = 100.0D;
            minSpacerConstraints.gridy = 0;
            GridBagConstraints minTextConstraints = new GridBagConstraints();
            minTextConstraints.anchor = GridBagConstraints.NORTH;
            minTextConstraints.gridx = 1;
            minTextConstraints.gridy = 0;
            minTextConstraints.weightx = 0.0;
            minTextConstraints.fill = GridBagConstraints.NONE;
            GridBagConstraints minLabelConstraints = new GridBagConstraints();
            minLabelConstraints.anchor = GridBagConstraints.NORTH;
            minLabelConstraints.insets = new Insets(0, 5, 0, 5);
            minLabelConstraints.gridx = 0;
            minLabelConstraints.gridy = 0;
            minLabelConstraints.fill = GridBagConstraints.NONE;
            // The "min" label is built inline, while the "max" label comes from getJUpMaxLabel.
            jUpMinLabel = new JLabel();
            jUpMinLabel.setText("min");
            jUpSearchCriteriaPanel = new JPanel();
            jUpSearchCriteriaPanel.setLayout(new GridBagLayout());
            jUpSearchCriteriaPanel.add(jUpMinLabel, minLabelConstraints);
            jUpSearchCriteriaPanel.add(getJUpMinText(), minTextConstraints);
            jUpSearchCriteriaPanel.add(getJUpMinSpacerPanel(), minSpacerConstraints);
            jUpSearchCriteriaPanel.add(getJUpMaxLabel(), maxLabelConstraints);
            jUpSearchCriteriaPanel.add(getJUpMaxText(), maxTextConstraints);
        }
        return jUpSearchCriteriaPanel;
    }

    /**
     * This method initializes jUpMinText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getJUpMinText() {
        // Its text becomes the upper J minimum argument of getCatalogs.
        if (jUpMinText == null) {
            jUpMinText = new JTextField();
            jUpMinText.setColumns(7);
        }
        return jUpMinText;
    }

    /**
     * This method initializes jUpMinSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getJUpMinSpacerPanel() {
        // Spacer at column 4 that takes the spare width in the upper J row.
        if (jUpMinSpacerPanel == null) {
            jUpMinSpacerPanel = new JPanel();
            jUpMinSpacerPanel.setLayout(new FlowLayout());
        }
        return jUpMinSpacerPanel;
    }

    /**
     * This method initializes jUpMaxLabel	
     * 	
     * @return javax.swing.JLabel	
     */    
    private JLabel getJUpMaxLabel() {
        // The "max" label for the upper J row.
        if (jUpMaxLabel == null) {
            jUpMaxLabel = new JLabel();
            jUpMaxLabel.setText("max");
        }
        return jUpMaxLabel;
    }

    /**
     * This method initializes jUpMaxText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getJUpMaxText() {
        // Its text becomes the upper J maximum argument of getCatalogs.
        if (jUpMaxText == null) {
            jUpMaxText = new JTextField();
            jUpMaxText.setColumns(7);
        }
        return jUpMaxText;
    }

    // Ka Upper State Quantum Number
    private JLabel kaUpLabel = null;

    private JPanel kaUpSearchCriteriaPanel = null;
    private JLabel kaUpMinLabel = null;
    private JTextField kaUpMinText = null;
    private JPanel kaUpMinSpacerPanel = null;
    private JLabel kaUpMaxLabel = null;
    private JTextField kaUpMaxText = null;
    /**
     * This method initializes kaUpSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKaUpSearchCriteriaPanel() {
        // Same five-cell min/max layout as the upper J row. Here both labels are built inline, and
        // the "min" label fills horizontally.
        if (kaUpSearchCriteriaPanel == null) {
            GridBagConstraints maxTextConstraints = new GridBagConstraints();
            maxTextConstraints.fill = GridBagConstraints.VERTICAL;
            maxTextConstraints.gridy = 0;
            maxTextConstraints.weightx = 1.0;
            maxTextConstraints.gridx = 3;
            GridBagConstraints maxLabelConstraints = new GridBagConstraints();
            maxLabelConstraints.insets = new Insets(0, 5, 0, 5);
            maxLabelConstraints.gridy = 0;
            maxLabelConstraints.gridx = 2;
            kaUpMaxLabel = new JLabel();
            kaUpMaxLabel.setText("max");
            GridBagConstraints minSpacerConstraints = new GridBagConstraints();
            minSpacerConstraints.gridx = 4;
            minSpacerConstraints.weightx = 100.0D;
            minSpacerConstraints.gridy = 0;
            GridBagConstraints minTextConstraints = new GridBagConstraints();
            minTextConstraints.anchor = GridBagConstraints.NORTH;
            minTextConstraints.gridx = 1;
            minTextConstraints.gridy = 0;
            minTextConstraints.weightx = 0.0;
            minTextConstraints.fill = GridBagConstraints.NONE;
            GridBagConstraints minLabelConstraints = new GridBagConstraints();
            minLabelConstraints.anchor = GridBagConstraints.NORTH;
            minLabelConstraints.insets = new Insets(0, 5, 0, 5);
            minLabelConstraints.gridx = 0;
            minLabelConstraints.gridy = 0;
            minLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            kaUpMinLabel = new JLabel();
            kaUpMinLabel.setText("min");
            kaUpSearchCriteriaPanel = new JPanel();
            kaUpSearchCriteriaPanel.setLayout(new GridBagLayout());
            kaUpSearchCriteriaPanel.add(kaUpMinLabel, minLabelConstraints);
            kaUpSearchCriteriaPanel.add(getKaUpMinText(), minTextConstraints);
            kaUpSearchCriteriaPanel.add(getKaUpMinSpacerPanel(), minSpacerConstraints);
            kaUpSearchCriteriaPanel.add(kaUpMaxLabel, maxLabelConstraints);
            kaUpSearchCriteriaPanel.add(getKaUpMaxText(), maxTextConstraints);
        }
        return kaUpSearchCriteriaPanel;
    }

    /**
     * This method initializes kaUpMinText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKaUpMinText() {
        // Its text becomes the upper Ka minimum argument of getCatalogs.
        if (kaUpMinText == null) {
            kaUpMinText = new JTextField();
            kaUpMinText.setColumns(7);
        }
        return kaUpMinText;
    }

    /**
     * This method initializes kaUpMinSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKaUpMinSpacerPanel() {
        // Spacer for the upper Ka row.
        if (kaUpMinSpacerPanel == null) {
            kaUpMinSpacerPanel = new JPanel();
            kaUpMinSpacerPanel.setLayout(new FlowLayout());
        }
        return kaUpMinSpacerPanel;
    }

    /**
     * This method initializes kaUpMaxText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKaUpMaxText() {
        // Its text becomes the upper Ka maximum argument of getCatalogs.
        if (kaUpMaxText == null) {
            kaUpMaxText = new JTextField();
            kaUpMaxText.setColumns(7);
        }
        return kaUpMaxText;
    }

    // Kc Upper State Quantum Number
    private JLabel kcUpLabel = null;
    private JPanel kcUpSearchCriteriaPanel = null;
    private JLabel kcUpMinLabel = null;
    private JTextField kcUpMinText = null;
    private JPanel kcUpMinSpacerPanel = null;
    private JLabel kcUpMaxLabel = null;
    private JTextField kcUpMaxText = null;
    /**
     * This method initializes kcUpSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKcUpSearchCriteriaPanel() {
        // Same five-cell min/max layout as the upper J and Ka rows, with both labels built inline.
        if (kcUpSearchCriteriaPanel == null) {
            GridBagConstraints maxTextConstraints = new GridBagConstraints();
            maxTextConstraints.fill = GridBagConstraints.VERTICAL;
            maxTextConstraints.gridy = 0;
            maxTextConstraints.weightx = 1.0;
            maxTextConstraints.gridx = 3;
            GridBagConstraints maxLabelConstraints = new GridBagConstraints();
            maxLabelConstraints.insets = new Insets(0, 5, 0, 5);
            maxLabelConstraints.gridy = 0;
            maxLabelConstraints.gridx = 2;
            kcUpMaxLabel = new JLabel();
            kcUpMaxLabel.setText("max");
            GridBagConstraints minSpacerConstraints = new GridBagConstraints();
            minSpacerConstraints.gridx = 4;
            minSpacerConstraints.weightx = 100.0D;
            minSpacerConstraints.gridy = 0;
            GridBagConstraints minTextConstraints = new GridBagConstraints();
            minTextConstraints.anchor = GridBagConstraints.NORTH;
            minTextConstraints.gridx = 1;
            minTextConstraints.gridy = 0;
            minTextConstraints.weightx = 0.0;
            minTextConstraints.fill = GridBagConstraints.NONE;
            GridBagConstraints minLabelConstraints = new GridBagConstraints();
            minLabelConstraints.anchor = GridBagConstraints.NORTH;
            minLabelConstraints.insets = new Insets(0, 5, 0, 5);
            minLabelConstraints.gridx = 0;
            minLabelConstraints.gridy = 0;
            minLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            kcUpMinLabel = new JLabel();
            kcUpMinLabel.setText("min");
            kcUpSearchCriteriaPanel = new JPanel();
            kcUpSearchCriteriaPanel.setLayout(new GridBagLayout());
            kcUpSearchCriteriaPanel.add(kcUpMinLabel, minLabelConstraints);
            kcUpSearchCriteriaPanel.add(getKcUpMinText(), minTextConstraints);
            kcUpSearchCriteriaPanel.add(getKcUpMinSpacerPanel(), minSpacerConstraints);
            kcUpSearchCriteriaPanel.add(kcUpMaxLabel, maxLabelConstraints);
            kcUpSearchCriteriaPanel.add(getKcUpMaxText(), maxTextConstraints);
        }
        return kcUpSearchCriteriaPanel;
    }

    /**
     * This method initializes kcUpMinText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKcUpMinText() {
        // Its text becomes the upper Kc minimum argument of getCatalogs.
        if (kcUpMinText == null) {
            kcUpMinText = new JTextField();
            kcUpMinText.setColumns(7);
        }
        return kcUpMinText;
    }

    /**
     * This method initializes kcUpMinSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKcUpMinSpacerPanel() {
        // Spacer for the upper Kc row.
        if (kcUpMinSpacerPanel == null) {
            kcUpMinSpacerPanel = new JPanel();
            kcUpMinSpacerPanel.setLayout(new FlowLayout());
        }
        return kcUpMinSpacerPanel;
    }

    /**
     * This method initializes kcUpMaxText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKcUpMaxText() {
        // Its text becomes the upper Kc maximum argument of getCatalogs.
        if (kcUpMaxText == null) {
            kcUpMaxText = new JTextField();
            kcUpMaxText.setColumns(7);
        }
        return kcUpMaxText;
    }
    
    // Lower State Quantum Numbers
    private JLabel lowSeperatorLabel = null;
    /**
     * The three lower-state labels are assigned in getSearchCriteriaPanel rather than by getters.
     */
    private JLabel jLowLabel = null;
    private JLabel kaLowLabel = null;
    private JLabel kcLowLabel = null;
    private JPanel jLowSearchCriteriaPanel = null;
    private JLabel jLowMinLabel = null;
    private JTextField jLowMinText = null;
    private JPanel jLowMinSpacerPanel = null;
    private JLabel jLowMaxLabel = null;
    private JTextField jLowMaxText = null;
    /**
     * This method initializes jLowSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getJLowSearchCriteriaPanel() {
        // Same five-cell min/max layout as the upper-state rows; it is placed in row 15 of the
        // main grid.
        if (jLowSearchCriteriaPanel == null) {
            GridBagConstraints maxTextConstraints = new GridBagConstraints();
            maxTextConstraints.fill = GridBagConstraints.VERTICAL;
            maxTextConstraints.gridy = 0;
            maxTextConstraints.weightx = 1.0;
            maxTextConstraints.gridx = 3;
            GridBagConstraints maxLabelConstraints = new GridBagConstraints();
            maxLabelConstraints.insets = new Insets(0, 5, 0, 5);
            maxLabelConstraints.gridy = 0;
            maxLabelConstraints.gridx = 2;
            jLowMaxLabel = new JLabel();
            jLowMaxLabel.setText("max");
            GridBagConstraints minSpacerConstraints = new GridBagConstraints();
            minSpacerConstraints.gridx = 4;
            minSpacerConstraints.weightx = 100.0D;
            minSpacerConstraints.gridy = 0;
            GridBagConstraints minTextConstraints = new GridBagConstraints();
            minTextConstraints.anchor = GridBagConstraints.NORTH;
            minTextConstraints.gridx = 1;
            minTextConstraints.gridy = 0;
            minTextConstraints.weightx = 0.0;
            minTextConstraints.fill = GridBagConstraints.NONE;
            GridBagConstraints minLabelConstraints = new GridBagConstraints();
            minLabelConstraints.anchor = GridBagConstraints.NORTH;
            minLabelConstraints.insets = new Insets(0, 5, 0, 5);
            minLabelConstraints.gridx = 0;
            minLabelConstraints.gridy = 0;
            minLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            jLowMinLabel = new JLabel();
            jLowMinLabel.setText("min");
            jLowSearchCriteriaPanel = new JPanel();
            jLowSearchCriteriaPanel.setLayout(new GridBagLayout());
            jLowSearchCriteriaPanel.add(jLowMinLabel, minLabelConstraints);
            jLowSearchCriteriaPanel.add(getJLowMinText(), minTextConstraints);
            jLowSearchCriteriaPanel.add(getJLowMinSpacerPanel(), minSpacerConstraints);
            jLowSearchCriteriaPanel.add(jLowMaxLabel, maxLabelConstraints);
            jLowSearchCriteriaPanel.add(getJLowMaxText(), maxTextConstraints);
        }
        return jLowSearchCriteriaPanel;
    }

    /**
     * This method initializes jLowMinText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getJLowMinText() {
        // Its text becomes the lower J minimum argument of getCatalogs.
        if (jLowMinText == null) {
            jLowMinText = new JTextField();
            jLowMinText.setColumns(7);
        }
        return jLowMinText;
    }

    /**
     * This method initializes jLowMinSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getJLowMinSpacerPanel() {
        // Spacer for the lower J row.
        if (jLowMinSpacerPanel == null) {
            jLowMinSpacerPanel = new JPanel();
            jLowMinSpacerPanel.setLayout(new FlowLayout());
        }
        return jLowMinSpacerPanel;
    }

    /**
     * This method initializes jLowMaxText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getJLowMaxText() {
        // Its text becomes the lower J maximum argument of getCatalogs.
        if (jLowMaxText == null) {
            jLowMaxText = new JTextField();
            jLowMaxText.setColumns(7);
        }
        return jLowMaxText;
    }

    private JPanel kaLowSearchCriteriaPanel = null;
    private JLabel kaLowMinLabel = null;
    private JTextField kaLowMinText = null;
    private JPanel kaLowMinSpacerPanel = null;
    private JLabel kaLowMaxLabel = null;
    private JTextField kaLowMaxText = null;
    /**
     * This method initializes kaLowSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKaLowSearchCriteriaPanel() {
        // Same five-cell min/max layout, placed in row 16 of the main grid.
        if (kaLowSearchCriteriaPanel == null) {
            GridBagConstraints maxTextConstraints = new GridBagConstraints();
            maxTextConstraints.fill = GridBagConstraints.VERTICAL;
            maxTextConstraints.gridy = 0;
            maxTextConstraints.weightx = 1.0;
            maxTextConstraints.gridx = 3;
            GridBagConstraints maxLabelConstraints = new GridBagConstraints();
            maxLabelConstraints.insets = new Insets(0, 5, 0, 5);
            maxLabelConstraints.gridy = 0;
            maxLabelConstraints.gridx = 2;
            kaLowMaxLabel = new JLabel();
            kaLowMaxLabel.setText("max");
            GridBagConstraints minSpacerConstraints = new GridBagConstraints();
            minSpacerConstraints.gridx = 4;
            minSpacerConstraints.weightx = 100.0D;
            minSpacerConstraints.gridy = 0;
            GridBagConstraints minTextConstraints = new GridBagConstraints();
            minTextConstraints.anchor = GridBagConstraints.NORTH;
            minTextConstraints.gridx = 1;
            minTextConstraints.gridy = 0;
            minTextConstraints.weightx = 0.0;
            minTextConstraints.fill = GridBagConstraints.NONE;
            GridBagConstraints minLabelConstraints = new GridBagConstraints();
            minLabelConstraints.anchor = GridBagConstraints.NORTH;
            minLabelConstraints.insets = new Insets(0, 5, 0, 5);
            minLabelConstraints.gridx = 0;
            minLabelConstraints.gridy = 0;
            minLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            kaLowMinLabel = new JLabel();
            kaLowMinLabel.setText("min");
            kaLowSearchCriteriaPanel = new JPanel();
            kaLowSearchCriteriaPanel.setLayout(new GridBagLayout());
            kaLowSearchCriteriaPanel.add(kaLowMinLabel, minLabelConstraints);
            kaLowSearchCriteriaPanel.add(getKaLowMinText(), minTextConstraints);
            kaLowSearchCriteriaPanel.add(getKaLowMinSpacerPanel(), minSpacerConstraints);
            kaLowSearchCriteriaPanel.add(kaLowMaxLabel, maxLabelConstraints);
            kaLowSearchCriteriaPanel.add(getKaLowMaxText(), maxTextConstraints);
        }
        return kaLowSearchCriteriaPanel;
    }

    /**
     * This method initializes kaLowMinText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKaLowMinText() {
        // Its text becomes the lower Ka minimum argument of getCatalogs.
        if (kaLowMinText == null) {
            kaLowMinText = new JTextField();
            kaLowMinText.setColumns(7);
        }
        return kaLowMinText;
    }

    /**
     * This method initializes kaLowMinSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKaLowMinSpacerPanel() {
        // Spacer for the lower Ka row.
        if (kaLowMinSpacerPanel == null) {
            kaLowMinSpacerPanel = new JPanel();
            kaLowMinSpacerPanel.setLayout(new FlowLayout());
        }
        return kaLowMinSpacerPanel;
    }

    /**
     * This method initializes kaLowMaxText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKaLowMaxText() {
        // Its text becomes the lower Ka maximum argument of getCatalogs.
        if (kaLowMaxText == null) {
            kaLowMaxText = new JTextField();
            kaLowMaxText.setColumns(7);
        }
        return kaLowMaxText;
    }
    
    private JPanel kcLowSearchCriteriaPanel = null;
    private JLabel kcLowMinLabel = null;
    private JTextField kcLowMinText = null;
    private JPanel kcLowMinSpacerPanel = null;
    private JLabel kcLowMaxLabel = null;
    private JTextField kcLowMaxText = null;
    /**
     * This method initializes kcLowSearchCriteriaPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKcLowSearchCriteriaPanel() {
        // Same five-cell min/max layout, placed in row 17 of the main grid, just above the
        // buttons.
        if (kcLowSearchCriteriaPanel == null) {
            GridBagConstraints maxTextConstraints = new GridBagConstraints();
            maxTextConstraints.fill = GridBagConstraints.VERTICAL;
            maxTextConstraints.gridy = 0;
            maxTextConstraints.weightx = 1.0;
            maxTextConstraints.gridx = 3;
            GridBagConstraints maxLabelConstraints = new GridBagConstraints();
            maxLabelConstraints.insets = new Insets(0, 5, 0, 5);
            maxLabelConstraints.gridy = 0;
            maxLabelConstraints.gridx = 2;
            kcLowMaxLabel = new JLabel();
            kcLowMaxLabel.setText("max");
            GridBagConstraints minSpacerConstraints = new GridBagConstraints();
            minSpacerConstraints.gridx = 4;
            minSpacerConstraints.weightx = 100.0D;
            minSpacerConstraints.gridy = 0;
            GridBagConstraints minTextConstraints = new GridBagConstraints();
            minTextConstraints.anchor = GridBagConstraints.NORTH;
            minTextConstraints.gridx = 1;
            minTextConstraints.gridy = 0;
            minTextConstraints.weightx = 0.0;
            minTextConstraints.fill = GridBagConstraints.NONE;
            GridBagConstraints minLabelConstraints = new GridBagConstraints();
            minLabelConstraints.anchor = GridBagConstraints.NORTH;
            minLabelConstraints.insets = new Insets(0, 5, 0, 5);
            minLabelConstraints.gridx = 0;
            minLabelConstraints.gridy = 0;
            minLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            kcLowMinLabel = new JLabel();
            kcLowMinLabel.setText("min");
            kcLowSearchCriteriaPanel = new JPanel();
            kcLowSearchCriteriaPanel.setLayout(new GridBagLayout());
            kcLowSearchCriteriaPanel.add(kcLowMinLabel, minLabelConstraints);
            kcLowSearchCriteriaPanel.add(getKcLowMinText(), minTextConstraints);
            kcLowSearchCriteriaPanel.add(getKcLowMinSpacerPanel(), minSpacerConstraints);
            kcLowSearchCriteriaPanel.add(kcLowMaxLabel, maxLabelConstraints);
            kcLowSearchCriteriaPanel.add(getKcLowMaxText(), maxTextConstraints);
        }
        return kcLowSearchCriteriaPanel;
    }

    /**
     * This method initializes kcLowMinText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKcLowMinText() {
        // Its text becomes the lower Kc minimum argument of getCatalogs.
        if (kcLowMinText == null) {
            kcLowMinText = new JTextField();
            kcLowMinText.setColumns(7);
        }
        return kcLowMinText;
    }

    /**
     * This method initializes kcLowMinSpacerPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getKcLowMinSpacerPanel() {
        // Spacer for the lower Kc row.
        if (kcLowMinSpacerPanel == null) {
            kcLowMinSpacerPanel = new JPanel();
            kcLowMinSpacerPanel.setLayout(new FlowLayout());
        }
        return kcLowMinSpacerPanel;
    }

    /**
     * This method initializes kcLowMaxText	
     * 	
     * @return javax.swing.JTextField	
     */    
    public JTextField getKcLowMaxText() {
        // Its text becomes the lower Kc maximum argument of getCatalogs, the last of the criteria.
        if (kcLowMaxText == null) {
            kcLowMaxText = new JTextField();
            kcLowMaxText.setColumns(7);
        }
        return kcLowMaxText;
    }
    

    private JPanel buttonPanel = null;
    /**
     * This method initializes buttonPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getButtonPanel() {
        // A centered FlowLayout with a 10-pixel vertical gap inside a raised bevel border. It
        // holds Search and Search (New Window) until setButtons replaces its contents.
        if (buttonPanel == null) {
            FlowLayout flowLayout = new FlowLayout();
            flowLayout.setVgap(10);
            buttonPanel = new JPanel();
            buttonPanel.setLayout(flowLayout);
            buttonPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
            buttonPanel.add(getSearchButton(), null);
            buttonPanel.add(getSearchNewButton(), null);
        }
        return buttonPanel;
    }

    /**
     * This method initializes searchButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private static final String SEARCH = "search";
    /**
     * These two command strings link the buttons to the search branch in execute, and SEARCH_NEW
     * also tells showDisplayFrame to open a new window.
     */
    private static final String SEARCH_NEW = "searchNew";
    private JButton searchButton = null;
    /**
     * Besides building the button, this makes it the root pane's default button, so pressing Enter
     * in the frame runs a plain Search. Public so callers can put it back in a custom set passed
     * to setButtons.
     */
    public JButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new JButton();
            searchButton.setText("Search");
            searchButton.setActionCommand(SEARCH);
            searchButton.addActionListener(myActions);
            getRootPane().setDefaultButton(searchButton);
        }
        return searchButton;
    }

    /**
     * This method initializes searchNewButton	
     * 	
     * @return javax.swing.JButton	
     */    
    private JButton searchNewButton = null;
    /**
     * Same listener as Search, but its command makes showDisplayFrame open a separate result
     * window each time.
     */
    private JButton getSearchNewButton() {
        if (searchNewButton == null) {
            searchNewButton = new JButton();
            searchNewButton.setText("Search (New Window)");
            searchNewButton.setActionCommand(SEARCH_NEW);
            searchNewButton.addActionListener(myActions);
        }
        return searchNewButton;
    }
    /**
     * Removes everything from the button panel and adds the given buttons in array order. An empty
     * array leaves the panel empty, and a null array throws. The root pane's default button set by
     * getSearchButton is not changed here.
     */
    public void setButtons(JButton [] buttons) {
        JPanel pnl = getButtonPanel();
        pnl.removeAll();
        for(int i=0; i<buttons.length; i++) {
            pnl.add(buttons[i],null);
        }
    }
    
    /**
     * Opens the form with an in-memory model. Here a search ends in an
     * UnsupportedOperationException from getCatalogs, which execute shows in a ThrowableDialog,
     * and picking any line list other than "ALL" does the same through getSpeciesForLineList.
     */
    public static final void main(String [] args) {
        // Mock model supplying three line lists and three species; the species share one display
        // name but have different ids.
        class DataModelByMock implements LosstModel {

            public CatalogList getCatalogs(String lineList, String molecule, String calculatedFrequencyMin, String calculatedFrequencyMax, String energyLevel, String sij, String jUpMin, String jUpMax, String kaUpMin, String kaUpMax, String kcUpMin, String kcUpMax, String jLowMin, String jLowMax, String kaLowMin, String kaLowMax, String kcLowMin, String kcLowMax) {
                // Any search with this mock ends here, and the exception surfaces in the dialog
                // from execute's catch.
                throw new UnsupportedOperationException();
            }

            /**
             * Builds the "ALL" placeholder for the line-list combo through the same factory as the
             * mock line lists.
             */
            public LineList getLineListImplementation(String id, String name) {return LineListFactory.getLineList(id, name);}

            /**
             * Returns three line lists with ids "1" to "3"; a new list is built on every call.
             */
            public List getLineLists() {
                LinkedList<LineList> l = new LinkedList<LineList>();
                l.add(LineListFactory.getLineList("1", "LineListMock1"));
                l.add(LineListFactory.getLineList("2", "LineListMock2"));
                l.add(LineListFactory.getLineList("3", "LineListMock3"));
                return l;
            }

            /**
             * Builds the "ALL" placeholder that setSpecieComboBoxItems puts first in the species
             * box.
             */
            public Specie getSpecieImplementation(String id, String name) {return SpecieFactory.getSpecie(id, name);}

            /**
             * Three entries with ids "1" to "3" that all show as "SpecieMock1" in the combo box,
             * since duplicates are kept.
             */
            public List getSpecies() {
                LinkedList<Specie> l = new LinkedList<Specie>();
                l.add(SpecieFactory.getSpecie("1", "SpecieMock1"));
                l.add(SpecieFactory.getSpecie("2", "SpecieMock1"));
                l.add(SpecieFactory.getSpecie("3", "SpecieMock1"));
                return l;
            }

			/**
			 * Reached when a line list other than "ALL" is chosen, so the mock always ends that
			 * action in the error dialog.
			 */
			public List getSpeciesForLineList(LineList ll) {
                throw new UnsupportedOperationException();
			}

			/**
			 * Not called anywhere in this frame; it is part of the mock only so that it satisfies
			 * the interface.
			 */
			public LosstModel setCatalogLineListIds(
					List<String> catalogLineListIds) {
				throw new UnsupportedOperationException();
			}
            
        };

        new SearchFrame(new DataModelByMock()).setVisible(true);
    }
    
    private JPanel jContentPane = null;
    private JMenuBar jJMenuBar = null;
    private JMenu jMenu = null;
    private JMenuItem jMenuItem = null;
    /**
     * Set once in the constructor, before any component is built, and read by both combo-box
     * builders and by execute.
     */
    private LosstModel model;
    private MyActions myActions;
    /**
     * Built with a reference to this frame; execute clears it, refills it and checks it before
     * each search.
     */
    private SearchFrameErrors errors;
    /**
     * The default title appends the string returned by Version.getVersion.
     */
    public SearchFrame(LosstModel model) {
        this(model, "Lovas SLAIM Search Tool (LoSST) - v" + new Version().getVersion());
    }
    /**
     * The order matters: model, listener and error holder must exist before initialize builds the
     * panel, since the combo boxes read the model and attach myActions. Both later calls get the
     * same cached panel that initialize placed in the content pane.
     */
    public SearchFrame(LosstModel model, String title) {
        this.model = model;
        this.myActions = new MyActions();
        this.errors = new SearchFrameErrors(this);
        initialize(title);
        myActions.setContainer(getSearchCriteriaPanel());
        myActions.setComponent(getSearchCriteriaPanel());
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(String title) {
        // Fixed starting size of 409×444. Closing this frame exits the JVM, which also closes any
        // result windows.
        this.setSize(409, 444);
        this.setJMenuBar(getJJMenuBar());
        this.setContentPane(getJContentPane());
        this.setTitle(title);
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Placing the criteria panel at NORTH keeps it at its preferred height, so extra window
        // height stays empty below it.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getSearchCriteriaPanel(), BorderLayout.NORTH);
        }
        return jContentPane;
    }

    /**
     * This method initializes jJMenuBar
     * 
     * @return javax.swing.JMenuBar
     */
    private JMenuBar getJJMenuBar() {
        // The menu bar holds a single File menu.
        if (jJMenuBar == null) {
            jJMenuBar = new JMenuBar();
            jJMenuBar.add(getJMenu());
        }
        return jJMenuBar;
    }

    /**
     * This method initializes jMenu
     * 
     * @return javax.swing.JMenu
     */
    private JMenu getJMenu() {
        // The File menu contains just the Exit item.
        if (jMenu == null) {
            jMenu = new JMenu();
            jMenu.setText("File");
            jMenu.add(getJMenuItem());
        }
        return jMenu;
    }

    /**
     * This method initializes jMenuItem
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getJMenuItem() {
        // Exit calls System.exit(0) directly, ending the whole application just like closing the
        // window.
        if (jMenuItem == null) {
            jMenuItem = new JMenuItem();
            jMenuItem.setText("Exit");
            jMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    System.exit(0);
                }
            });
        }
        return jMenuItem;
    }
}
