/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The constraints of a line search, all as text, by name. An empty value is no constraint. The
 * energy level is an upper bound, Sij a lower bound on the line strength, and each range is a
 * name + "Min" and name + "Max" pair of inclusive bounds.
 */
public class FindConstraints {

    private final Map<String, String> constraints = new LinkedHashMap<String, String>();

    public void setLineList(String lineListId) {
        setConstraint("lineList", lineListId);
    }

    public void setMolecule(String specieId) {
        setConstraint("molecule", specieId);
    }

    public void setCalculatedFrequency(String min, String max) {
        setRange("calculatedFrequency", min, max);
    }

    public void setEnergyLevel(String max) {
        setConstraint("energyLevel", max);
    }

    public void setSij(String min) {
        setConstraint("sij", min);
    }

    public void setJUp(String min, String max) {
        setRange("jUp", min, max);
    }

    public void setKaUp(String min, String max) {
        setRange("kaUp", min, max);
    }

    public void setKcUp(String min, String max) {
        setRange("kcUp", min, max);
    }

    public void setJLow(String min, String max) {
        setRange("jLow", min, max);
    }

    public void setKaLow(String min, String max) {
        setRange("kaLow", min, max);
    }

    public void setKcLow(String min, String max) {
        setRange("kcLow", min, max);
    }

    private void setRange(String name, String min, String max) {
        setConstraint(name + "Min", min);
        setConstraint(name + "Max", max);
    }

    /**
     * Sets the constraint of the given name, or removes it for an empty value.
     */
    public void setConstraint(String name, String value) {
        if (StringUtils.isEmpty(value)) {
            constraints.remove(name);
        } else {
            constraints.put(name, value);
        }
    }

    public Map<String, String> getConstraints() {
        return Collections.unmodifiableMap(constraints);
    }
}
