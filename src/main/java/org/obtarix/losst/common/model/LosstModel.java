package org.obtarix.losst.common.model;

import java.util.List;

import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.data.specie.Specie;
import org.obtarix.astronomy.lang.AstronomyException;

/**
 * What the search window asks of its data: the line lists, the species and the lines that match a
 * search.
 */
public interface LosstModel {

    /**
     * The lines that match every limit. All limits are strings, and an empty one is no limit.
     */
    CatalogList getCatalogs(String lineList, String molecule, String calculatedFrequencyMin,
            String calculatedFrequencyMax, String energyLevel,
            String sij, String jUpMin, String jUpMax,
            String kaUpMin, String kaUpMax, String kcUpMin,
            String kcUpMax, String jLowMin, String jLowMax,
            String kaLowMin, String kaLowMax, String kcLowMin,
            String kcLowMax)
            throws AstronomyException;

    LineList getLineListImplementation(String id, String name) throws AstronomyException;

    List getLineLists() throws AstronomyException;

    Specie getSpecieImplementation(String id, String name) throws AstronomyException;

    List getSpecies() throws AstronomyException;

    List getSpeciesForLineList(LineList ll) throws AstronomyException;

    /**
     * Limits getLineLists to the line lists with these ids; null gives all of them.
     */
    LosstModel setCatalogLineListIds(List<String> catalogLineListIds);
}
