/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.swing.event;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * On an action, disables every component in the container and shows a wait cursor on the
 * component, runs execute, then gives each component its former state and the cursor back, even
 * if execute threw, and calls afterRestore.
 */
public abstract class DisableAllAndExecuteActionListener implements ActionListener {

    private Container container;
    private Component component;

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    public abstract void execute(ActionEvent evnt);

    public abstract void afterRestore();

    public void actionPerformed(ActionEvent evnt) {
        Map<Component, Boolean> enabled = new LinkedHashMap<Component, Boolean>();
        disableAll(container, enabled);
        Cursor cursor = component.getCursor();
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            execute(evnt);
        } finally {
            for (Map.Entry<Component, Boolean> entry : enabled.entrySet()) {
                entry.getKey().setEnabled(entry.getValue());
            }
            component.setCursor(cursor);
            afterRestore();
        }
    }

    private void disableAll(Container parent, Map<Component, Boolean> enabled) {
        for (Component child : parent.getComponents()) {
            enabled.put(child, child.isEnabled());
            child.setEnabled(false);
            if (child instanceof Container) {
                disableAll((Container) child, enabled);
            }
        }
    }
}
