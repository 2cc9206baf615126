/*
 * Formats catalog entries as fixed-width text rows and builds a matching commented header that
 * gives each column's character range and meaning. One width table drives both: the static block
 * turns the widths into 1-based start and end positions at class load, and toString pads each
 * field to the same width plus one space, so header ranges and row columns line up. A single
 * shared instance is handed out, and the header is available as one string or as a list of lines.
 */
package org.obtarix.losst.common.data.catalog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.obtarix.astronomy.data.catalog.Catalog;
import org.obtarix.lang.string.ToStringStrategy;

public class MyToStringStrategy implements ToStringStrategy<Catalog> {

    private static final long serialVersionUID = 3390609634074675089L;
    private static final String NL = "\n";
    /**
     * These are the widths of the nine columns in output order. toString reads exactly nine
     * entries, and the static block indexes columnDescriptions by this array's length, so both
     * arrays must stay the same size.
     */
    private static final int[] columnLengths = {20, 30, 20, 20, 15, 50, 15, 15, 10};
    /**
     * A bar splits a description into its first header line and further continuation lines.
     */
    private static final String[] columnDescriptions = {"Molecular formula", "Molecule name", "Calculated frequency (unc. 2 std. dev)|* in unc col. means hypothetical calc. freq.|M in unc. column means measured (not calc.)", 
        "Measured frequency (unc.)", "Energy of lower state in cm-1", "Quantum numbers: rotation first, then hyperfine,|e.g. J, N, or J(K,K) then F, F1. This is most|difficult field and sometimes one needs to consult|the spectral data references for the molecule.",
        "rel. intensity only for hyperfine structure", "Line strength, Sij", "Reference of the measured frequency"};
    private static final List<String> headerLines;
    private static final ToStringStrategy<Catalog> instance = new MyToStringStrategy();
    static {
        headerLines = new ArrayList<String>();
        int stop = -1;
        for(int i = 0; i < columnLengths.length; i++){
            int length = columnLengths[i];
            // Each column starts two past the previous end, which leaves room for the one-space
            // separator; from stop = -1 the first column covers 1 to 20 and the second 22 to 51.
            int start = stop+2;
            stop = start + (length -1);
            String line = "# [" + StringUtils.leftPad(start+" ", 4, ' ') + "-" +
                    StringUtils.leftPad(stop + "", 4, ' ') + "]  ";
            String s = columnDescriptions[i];
            String[] ss = s.split("\\|");

            line += ss[0];
            headerLines.add(line);
            if(ss.length > 1) {
                for(int m = 1;ss.length > 1 && m < ss.length; m++) {
                    // Continuation lines are a hash padded to 15 characters, the same length as
                    // the "# [   1 -  20]  " prefix, so the text sits under the first description
                    // line.
                    headerLines.add(StringUtils.rightPad("#", 15, ' ') + ss[m]);
                }
            }
        }
    }

    
    private MyToStringStrategy () { }
    

    public static final ToStringStrategy<Catalog> getInstance() {
        return instance;
    }

    public static final String getHeader() {
        StringBuilder sp = new StringBuilder();
        int i = 0;
        for(String line : headerLines) {
            // Lines are joined by newlines, with none after the last.
            if(i > 0)
                sp.append(NL);
            i++;
            sp.append(line);
        }
        return sp.toString();
        
    }

    public static final List<String> getHeaderLines() {
        // Returns the static list itself, so a caller's changes alter later getHeader output.
        return headerLines;
    }


    public String toString(Catalog catalog) {
        StringBuffer sp = new StringBuffer();
        int idx = 0;
        // Each field is padded to its width plus one separator space; rightPad never truncates, so
        // a longer value pushes every later column right.
        int length = columnLengths[idx++] + 1;
        sp.append(StringUtils.rightPad(catalog.getMolecule() + "", length, ' '));
        length = columnLengths[idx++] + 1;
        sp.append(StringUtils.rightPad(catalog.getMoleculeName() + "", length, ' '));
        length = columnLengths[idx++] + 1;
        sp.append(StringUtils.rightPad(catalog.getCalculatedFrequencyString() + "", length, ' '));
        length = columnLengths[idx++] + 1;
        sp.append(StringUtils.rightPad(catalog.getMeasuredFrequencyString() + "", length, ' '));
        length = columnLengths[idx++] + 1;
        // A missing value becomes a blank of the full width so that later columns stay in place.
        if(catalog.getEnergyLevel() == null)
            sp.append(StringUtils.rightPad("", length, ' '));
        else
            sp.append(StringUtils.rightPad(catalog.getEnergyLevel().toPlainString(), length, ' '));
        length = columnLengths[idx++] + 1;
        sp.append(StringUtils.rightPad(catalog.getQuantumNumbers() + "", length, ' '));
        length = columnLengths[idx++] + 1;
        if(catalog.getRelativeIntensity() == null)
            sp.append(StringUtils.rightPad("", length, ' '));
        else
            sp.append(StringUtils.rightPad(catalog.getRelativeIntensity().toPlainString(), length, ' '));
        length = columnLengths[idx++] + 1;
        if(catalog.getLineStrength() == null)
            sp.append(StringUtils.rightPad("", length, ' '));
        else
            sp.append(StringUtils.rightPad(catalog.getLineStrength().toPlainString(), length, ' '));
        length = columnLengths[idx++] + 1;
        sp.append(StringUtils.rightPad(catalog.getReference() + "", length, ' '));
        return sp.toString();
    }
    
}
