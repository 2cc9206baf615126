/*
 * Tests the two ways the panel takes a frequency range, min/max or center/offset, along with the
 * MHz/GHz scaling and how keys typed in one mode clear the other mode's fields.
 */
package org.obtarix.losst.common.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

import org.junit.Test;

public class FrequencySearchCriteriaPanelTest {

    private static void typeInto(JTextField field, String text) {
        // setText alone fires no key events, so the field's key listeners are called by hand with
        // a KEY_TYPED event afterwards.
        field.setText(text);
        for (KeyListener listener : field.getKeyListeners()) {
            listener.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
        }
    }

    @Test
    public void unitsModesAndPrecedence() {
        FrequencySearchCriteriaPanel panel = new FrequencySearchCriteriaPanel();
        panel.getFreqCenterText().setText("1.42");
        panel.getFreqPlusMinusText().setText("2");
        // In MHz, center 1.42 with offset 2 gives a min of -0.58 and a max of 3.42; the negative
        // min is accepted here.
        assertEquals(1.42 - 2, panel.getFreqMin(), 1e-9);
        assertEquals(1.42 + 2, panel.getFreqMax(), 1e-9);

        // GHz scales what is typed by 1000, but never the offset.
        panel.getGhzBtn().setSelected(true);
        // Under GHz, a center of 1.42 becomes 1420 while the offset stays 2, so the min is 1418.
        assertArrayEquals(new double[] {1420.0, 2.0}, panel.getCenterInput(), 1e-9);
        assertEquals(1418.0, panel.getFreqMin(), 1e-9);

        // Min and max win over the center.
        panel.setMinAndMax(1.0, 3.0);
        // Min 1 and max 3 read back as 1000 and 3000, and getFreqMin now follows the range, not
        // the center of 1420.
        assertEquals(1000.0, panel.getFreqMin(), 1e-9);
        assertArrayEquals(new double[] {1000.0, 3000.0}, panel.getRangeInput(), 1e-9);

        // Typing in one mode clears the other.
        typeInto(panel.getFreqPlusMinusText(), "5");
        assertEquals("", panel.getFreqMinText().getText() + panel.getFreqMaxText().getText());
        typeInto(panel.getFreqMaxText(), "7");
        assertEquals("", panel.getFreqCenterText().getText() + panel.getFreqPlusMinusText().getText());

        // A fixed default offset, hidden from editing, survives typing in min or max.
        panel = new FrequencySearchCriteriaPanel(0.5, "+/- 0.5");
        typeInto(panel.getFreqMinText(), "1");
        typeInto(panel.getFreqCenterText(), "100");
        assertArrayEquals(new double[] {100.0, 0.5}, panel.getCenterInput(), 1e-9);
    }
}
