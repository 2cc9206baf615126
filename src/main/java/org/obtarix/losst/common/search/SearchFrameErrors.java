package org.obtarix.losst.common.search;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.obtarix.swing.JComponentErrors;

/**
 * Displays errors for the SearchFrame.
 */
public class SearchFrameErrors extends JComponentErrors {

    /**
     * Frame whose fields are read, and trimmed in place, on every setErrors call.
     */
    private SearchFrame input;

    /**
     * Initialize the SearchFrame pointer.
     */
    public SearchFrameErrors(SearchFrame mainframe) {
        input = mainframe;
    }

    /**
     * Get the parent frame for the errors.
     * @return The Search Frame as the parent.
     */
    @Override
    public Component getParent() {
        // Errors are placed relative to the search frame passed to the constructor.
        return input;
    }

    /**
     * Create the errors to display for the Search Frame
     */
    public void setErrors() {
        JTextField text;
        // A selected index of -1 means the combo box has no selection.
        JComboBox box = input.getLineListComboBox();

        if (box.getSelectedIndex() < 0) {
            addError(box, "Select a Line List");
        }

        // Specie must be selected.
        box = input.getSpecieComboBox();
        if (box.getSelectedIndex() < 0) {
            addError(box, "Select a Specie");
        }

        // Frequency min/max from/to must be doubles.
        // At least one of Min/Max or Center/Offset are required.
        text = input.getFreqMinText();
        // Each numeric check trims its field, so it must run before the required checks that treat
        // zero-length text as blank; otherwise whitespace-only input would count as filled.
        setNumericError(text, "Minimum Frequency");

        text = input.getFreqMaxText();
        setNumericError(text, "Maximum Frequency");

        addRequiredError(input.getFreqMinText(), "Minimum Frequency",
                input.getFreqMaxText(), "Maximum Frequency");

        // Runs after both fields have been trimmed, so it reads the same text the numeric checks
        // saw.
        addMinimumValueError(input.getFreqMinText(), input.getFreqMaxText(),
                "Minimum Frequency");

        text = input.getFreqCenterText();
        setNumericError(text, "Center Frequency");

        text = input.getFreqPlusMinusText();
        setNumericError(text, "Center Frequency Offset");

        addRequiredError(input.getFreqCenterText(), "Center Frequency",
                input.getFreqPlusMinusText(), "Center Frequency Offset");

        // Raised only when all four frequency fields are empty; one non-empty field in either pair
        // is enough.
        setRequiredError(input.getFreqMinText(), input.getFreqMaxText(),
                input.getFreqCenterText(), input.getFreqPlusMinusText(),
                "Either Min/Max or Center/Offset Frequency");

        // Energy Level from/Min must be a double.
        text = input.getEnergyLevelMinText();
        setNumericError(text, "Energy Level");

        // SIJ Max must be a double.
        text = input.getSijMaxText();
        setNumericError(text, "Sij");

        //
        // Quantum Numbers must be numeric.
        //

        // QNUM J_Up
        text = input.getJUpMinText();
        setNumericError(text, "Minimum J_Up");

        text = input.getJUpMaxText();
        setNumericError(text, "Maximum J_Up");

        addRequiredError(input.getJUpMinText(), "Minimum J_Up",
                input.getJUpMaxText(), "Maximum J_Up");

        addMinimumValueError(input.getJUpMinText(), input.getJUpMaxText(),
                "Minimum J_Up");

        // Ka_Up
        text = input.getKaUpMinText();
        setNumericError(text, "Minimum Ka_Up");

        text = input.getKaUpMaxText();
        setNumericError(text, "Maximum Ka_Up");

        addRequiredError(input.getKaUpMinText(), "Minimum Ka_Up",
                input.getKaUpMaxText(), "Maximum Ka_Up");

        addMinimumValueError(input.getKaUpMinText(), input.getKaUpMaxText(),
                "Minimum Ka_Up");

        // Kc_Up
        text = input.getKcUpMinText();
        setNumericError(text, "Minimum Kc_Up");

        text = input.getKcUpMaxText();
        setNumericError(text, "Maximum Kc_Up");

        addRequiredError(input.getKcUpMinText(), "Minimum Kc_Up",
                input.getKcUpMaxText(), "Maximum Kc_Up");

        addMinimumValueError(input.getKcUpMinText(), input.getKcUpMaxText(),
                "Minimum Kc_Up");

        // J_Lo
        text = input.getJLowMinText();
        setNumericError(text, "Minimum J_Lo");

        text = input.getJLowMaxText();
        setNumericError(text, "Maximum J_Lo");

        addRequiredError(input.getJLowMinText(), "Minimum J_Lo",
                input.getJLowMaxText(), "Maximum J_Lo");

        addMinimumValueError(input.getJLowMinText(), input.getJLowMaxText(),
                "Minimum J_Lo");

        // Ka_Lo
        text = input.getKaLowMinText();
        setNumericError(text, "Minimum Ka_Lo");

        text = input.getKaLowMaxText();
        setNumericError(text, "Maximum Ka_Lo");

        addRequiredError(input.getKaLowMinText(), "Minimum Ka_Lo",
                input.getKaLowMaxText(), "Maximum Ka_Lo");

        addMinimumValueError(input.getKaLowMinText(), input.getKaLowMaxText(),
                "Minimum Ka_Lo");

        // Kc_Lo
        text = input.getKcLowMinText();
        setNumericError(text, "Minimum Kc_Lo");

        text = input.getKcLowMaxText();
        setNumericError(text, "Maximum Kc_Lo");

        addRequiredError(input.getKcLowMinText(), "Minimum Kc_Lo",
                input.getKcLowMaxText(), "Maximum Kc_Lo");

        addMinimumValueError(input.getKcLowMinText(), input.getKcLowMaxText(),
                "Minimum Kc_Lo");
    }

    /**
     * Set the error on the specified fields if all of them are blank.
     * @param f1 The first text field component
     * @param f2 The second text field component
     * @param f3 The third text field component
     * @param f4 The fourth text field component
     * @param name The field name for the error message.
     */
    private void setRequiredError(JTextField f1, JTextField f2, JTextField f3, JTextField f4,
            String name) {

        if (f1.getText().length() == 0 &&
            f2.getText().length() == 0 &&
            f3.getText().length() == 0 &&
            f4.getText().length() == 0)
        {
            // All four fields get the same message so each one is marked.
            JComponent[] array = new JComponent[] { f1, f2, f3, f4 };

            if (!name.equals("Center Frequency Offset")) {
                addError(array, name + " is required.");
            }
        }
    }

    /**
     * Set the numeric error on the specified component if it is not numeric.
     * @param text The text field component
     * @param field The field name for the error message.
     */
    private void setNumericError(JTextField text, String field) {
        // Trimming writes back into the field, so the user sees the trimmed text and every later
        // check reads it.
        text.setText(text.getText().trim());

        // A blank field is not a numeric error; whether a value is required is checked separately.
        if (text.getText().length() > 0) {
            try {
                // The parsed value is discarded and only parse success matters; input such as
                // "1e3" or "-0.5" passes.
                Double.parseDouble(text.getText());
            } catch (NumberFormatException e) {
                addError(text, field + " must be numeric.");
            }
        }
    }
}
