/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.swing;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * Collects the input errors of a window, each a message on one or more components, and shows
 * them all in one message dialog.
 */
public abstract class JComponentErrors {

    private final List<String> messages = new ArrayList<String>();
    private final List<JComponent> components = new ArrayList<JComponent>();

    /**
     * Adds the errors of the window's current input.
     */
    public abstract void setErrors();

    /**
     * The component the message dialog is shown over.
     */
    public abstract Component getParent();

    public void addError(JComponent component, String message) {
        addError(new JComponent[] { component }, message);
    }

    public void addError(JComponent[] components, String message) {
        this.components.addAll(Arrays.asList(components));
        messages.add(message);
    }

    /**
     * When one of the pair has text and the other is blank, the blank one is required.
     */
    public void addRequiredError(JTextField f1, String name1, JTextField f2, String name2) {
        if (f1.getText().length() == 0 && f2.getText().length() > 0) {
            addError(f1, name1 + " is required.");
        } else if (f2.getText().length() == 0 && f1.getText().length() > 0) {
            addError(f2, name2 + " is required.");
        }
    }

    /**
     * When both are numbers and min is greater than max, the error is on min.
     */
    public void addMinimumValueError(JTextField min, JTextField max, String name) {
        try {
            if (Double.parseDouble(min.getText()) > Double.parseDouble(max.getText())) {
                addError(min, name + " must not be greater than the maximum.");
            }
        } catch (NumberFormatException e) {
            // Not both numbers: the numeric and required checks report that.
        }
    }

    public void clear() {
        messages.clear();
        components.clear();
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    /**
     * Shows every message in one dialog over the parent, then puts the focus on the first
     * component in error.
     */
    public void displayText() {
        JOptionPane.showMessageDialog(getParent(), StringUtils.join(messages, "\n"),
                "Please correct the input", JOptionPane.ERROR_MESSAGE);
        if (!components.isEmpty()) {
            components.get(0).requestFocusInWindow();
        }
    }
}
