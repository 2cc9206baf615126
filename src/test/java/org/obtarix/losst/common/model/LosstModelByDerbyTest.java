/*
 * Runs LosstModelByDerby against the sample database, built once for the class, and checks lists
 * and searches by their ids, names and calculated frequencies. Both tests share the one model, and
 * the test that sets a line-list limit sets it back to null before it ends.
 */
package org.obtarix.losst.common.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.obtarix.astronomy.data.catalog.Catalog;
import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.data.specie.Specie;
import org.obtarix.losst.common.TestDatabase;

public class LosstModelByDerbyTest {

    private static LosstModel model;

    @BeforeClass
    public static void openModel() throws Exception {
        model = new LosstModelByDerby(TestDatabase.create());
    }

    /**
     * Formats each entry as "id name", for example "1 CO". The PHP test imports it so that both
     * backends are compared the same way.
     */
    static List<String> lineListNames(List<?> lineLists) {
        List<String> names = new ArrayList<String>();
        for (Object lineList : lineLists) {
            names.add(((LineList) lineList).getId() + " " + ((LineList) lineList).getName());
        }
        return names;
    }

    static List<String> specieNames(List<?> species) {
        List<String> names = new ArrayList<String>();
        for (Object specie : species) {
            names.add(((Specie) specie).getId() + " " + ((Specie) specie).getName());
        }
        return names;
    }

    /**
     * Keeps the uncertainty in parentheses, for example "115271.2018(5)", and keeps the order the
     * model returned.
     */
    private static List<String> frequencies(CatalogList lines) {
        List<String> frequencies = new ArrayList<String>();
        for (Iterator<?> itr = lines.getIterator(); itr.hasNext();) {
            frequencies.add(((Catalog) itr.next()).getCalculatedFrequencyString());
        }
        return frequencies;
    }

    /**
     * Lines of all line lists and species from 0 to 1E6 MHz, with an energy level, an Sij and a J
     * upper range, the rest unconstrained.
     */
    private static List<String> search(String energyLevel, String sij, String jUpMin, String jUpMax) {
        // The bounds 0 to 1.0E6 MHz take in every sample line, so only the four given limits
        // filter.
        return frequencies(model.getCatalogs("", "", "0", "1.0E6", energyLevel, sij, jUpMin, jUpMax,
                "", "", "", "", "", "", "", "", "", ""));
    }

    @Test
    public void answersLineListsAndSpeciesFromTheTables() {
        // Line lists and species both come back sorted by name, not by id.
        assertEquals(Arrays.asList("3 Hot core", "1 Recommended", "2 Survey"), lineListNames(model.getLineLists()));
        assertEquals(Arrays.asList("3 CH3OH", "1 CO", "2 HCN", "4 SiO"), specieNames(model.getSpecies()));
        assertEquals(Arrays.asList("3 CH3OH", "1 CO"),
                specieNames(model.getSpeciesForLineList(model.getLineListImplementation("2", "Survey"))));

        // The limit drops id 1 and keeps the name order. An empty list gives no line lists at all,
        // while null lifts the limit and brings back all 3.
        model.setCatalogLineListIds(Arrays.asList("2", "3"));
        assertEquals(Arrays.asList("3 Hot core", "2 Survey"), lineListNames(model.getLineLists()));
        model.setCatalogLineListIds(Collections.<String>emptyList());
        assertEquals(Collections.emptyList(), model.getLineLists());
        model.setCatalogLineListIds(null);
        assertEquals(3, model.getLineLists().size());
    }

    @Test
    public void honoursEachKindOfConstraint() {
        // Only the frequency bounds are set, and the matches come back in ascending frequency.
        assertEquals(Arrays.asList("115271.2018(5)", "230538.0000(5)", "241791.4310(50)"),
                frequencies(model.getCatalogs("", "", "1.0E5", "2.5E5", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "")));
        // Line list and molecule are given as ids: line list 2, Survey, and specie 3, CH3OH.
        assertEquals(Arrays.asList("96741.3750(5)", "241791.4310(50)"),
                frequencies(model.getCatalogs("2", "3", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "")));
        // The energy level is a strict upper bound and Sij a strict lower bound on line strength.
        assertEquals(Arrays.asList("88631.8470(1)", "115271.2018(5)"), search("1.448", "", "", ""));
        assertEquals(Arrays.asList("241791.4310(50)", "338408.6980(50)"), search("", "3", "", ""));
        assertEquals(Arrays.asList("86846.9600(10)", "96741.3750(5)", "230538.0000(5)", "345795.9899(5)"),
                search("", "", "2", "3"));
    }
}
