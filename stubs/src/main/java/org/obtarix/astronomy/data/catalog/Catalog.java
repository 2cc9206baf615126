/* Stand-in for the maker's library, written from this project's callers. */
package org.obtarix.astronomy.data.catalog;

import java.math.BigDecimal;

import org.obtarix.lang.string.ToStringStrategy;

/**
 * One line of a line catalog, as the results window shows it.
 */
public class Catalog {

    private final String molecule;
    private final String moleculeName;
    private final String calculatedFrequencyString;
    private final String measuredFrequencyString;
    private final BigDecimal energyLevel;
    private final String quantumNumbers;
    private final BigDecimal relativeIntensity;
    private final BigDecimal lineStrength;
    private final String reference;
    private ToStringStrategy<Catalog> toStringStrategy;

    public Catalog(String molecule, String moleculeName, String calculatedFrequencyString,
            String measuredFrequencyString, BigDecimal energyLevel, String quantumNumbers,
            BigDecimal relativeIntensity, BigDecimal lineStrength, String reference) {
        this.molecule = molecule;
        this.moleculeName = moleculeName;
        this.calculatedFrequencyString = calculatedFrequencyString;
        this.measuredFrequencyString = measuredFrequencyString;
        this.energyLevel = energyLevel;
        this.quantumNumbers = quantumNumbers;
        this.relativeIntensity = relativeIntensity;
        this.lineStrength = lineStrength;
        this.reference = reference;
    }

    public String getMolecule() {
        return molecule;
    }

    public String getMoleculeName() {
        return moleculeName;
    }

    public String getCalculatedFrequencyString() {
        return calculatedFrequencyString;
    }

    public String getMeasuredFrequencyString() {
        return measuredFrequencyString;
    }

    public BigDecimal getEnergyLevel() {
        return energyLevel;
    }

    public String getQuantumNumbers() {
        return quantumNumbers;
    }

    public BigDecimal getRelativeIntensity() {
        return relativeIntensity;
    }

    public BigDecimal getLineStrength() {
        return lineStrength;
    }

    public String getReference() {
        return reference;
    }

    public void setToStringStrategy(ToStringStrategy<Catalog> toStringStrategy) {
        this.toStringStrategy = toStringStrategy;
    }

    /**
     * Formats through the strategy set on this line; without one, as any object.
     */
    public String toString() {
        return toStringStrategy == null ? super.toString() : toStringStrategy.toString(this);
    }
}
