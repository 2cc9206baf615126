package org.obtarix.losst.common.model;

import java.util.List;

import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.astronomy.data.catalog.CatalogServices;
import org.obtarix.astronomy.data.catalog.CatalogServicesByPhp;
import org.obtarix.astronomy.data.catalog.FindConstraints;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.data.linelist.LineListFactory;
import org.obtarix.astronomy.data.linelist.LineListServices;
import org.obtarix.astronomy.data.linelist.LineListServicesByPhp;
import org.obtarix.astronomy.data.specie.Specie;
import org.obtarix.astronomy.data.specie.SpecieFactory;
import org.obtarix.astronomy.data.specie.SpecieServices;
import org.obtarix.astronomy.data.specie.SpecieServicesByPhp;
import org.obtarix.astronomy.lang.AstronomyException;

/**
 * Provides a model implementation based on the implementation
 * of the php version of the backend.
 */
public class LosstModelByPhp implements LosstModel {

    /**
     * Stays null, meaning all line lists, until setCatalogLineListIds is called.
     */
    private List<String> catalogLineListIds;
    private LineListServices lineListServices;
    private SpecieServices specieServices;
    private CatalogServices catalogServices;

    /**
     * Constructs the object and provides default implementations
     * for the 3 different types of services.
     * @throws AstronomyException
     */
    public LosstModelByPhp() throws AstronomyException {
        // An AstronomyException may come from constructing any of the three default services.
        this(new LineListServicesByPhp(),
                new SpecieServicesByPhp(),
                new CatalogServicesByPhp());
    }

    /**
     * Sets the 3 various services interface(s) to the implementations
     * specified.
     * @param linelistServices
     * @param specieServices
     * @param catalogServices
     */
    public LosstModelByPhp(LineListServices linelistServices,
            SpecieServices specieServices,
            CatalogServices catalogServices)
    {
        // No null checks are made here; a null service only fails when the method that uses it is
        // first called.
        this.lineListServices = linelistServices;
        this.specieServices = specieServices;
        this.catalogServices = catalogServices;
    }

    /**
     * @see LosstModel#getCatalogs(String, String, String, String, String, String, String, String, String, String, String, String, String, String, String, String, String, String)
     */
    public CatalogList getCatalogs(String lineList, String molecule,
            String freqMin, String freqMax, String energyLevel, String sij,
            String jUpMin, String jUpMax, String kaUpMin, String kaUpMax,
            String kcUpMin, String kcUpMax, String jLowMin, String jLowMax,
            String kaLowMin, String kaLowMax, String kcLowMin, String kcLowMax)
    throws AstronomyException {
        // freqMin and freqMax constrain the calculated frequency only. The setter order has no
        // effect on the result.
        FindConstraints fc = new FindConstraints();
        fc.setCalculatedFrequency(freqMin, freqMax);
        fc.setEnergyLevel(energyLevel);
        fc.setJLow(jLowMin, jLowMax);
        fc.setJUp(jUpMin, jUpMax);
        fc.setKaLow(kaLowMin, kaLowMax);
        fc.setKaUp(kaUpMin, kaUpMax);
        fc.setKcLow(kcLowMin, kcLowMax);
        fc.setKcUp(kcUpMin, kcUpMax);
        fc.setLineList(lineList);
        fc.setMolecule(molecule);
        fc.setSij(sij);

        return catalogServices.findByConstraints(fc);
    }

    /**
     * @see LosstModel#getLineListImplementation(String, String)
     */
    public LineList getLineListImplementation(String id, String name)
            throws AstronomyException {
        return LineListFactory.getLineList(id, name);
    }

    /**
     * If catalogLineListIds is null then just retrieve all line lists,
     * else retrieve all the line lists based on the list of ids.
     * @see LosstModel#getLineLists()
     */
    public List getLineLists() throws AstronomyException {
        // An empty, non-null list is passed to findByLineLists and does not fall back to findAll.
        if(catalogLineListIds == null) {
            return lineListServices.findAll();
        } else {
            return lineListServices.findByLineLists(catalogLineListIds);
        }
    }

    /**
     * @see LosstModel#getSpecieImplementation(String, String)
     */
    public Specie getSpecieImplementation(String id, String name)
            throws AstronomyException {
        return SpecieFactory.getSpecie(id, name);
    }

    /**
     * @see LosstModel#getSpecies()
     */
    public List getSpecies() throws AstronomyException {
        return specieServices.findAll();
    }

    /**
     * @see LosstModel#getSpeciesForLineList(LineList)
     */
    public List getSpeciesForLineList(LineList ll)
            throws AstronomyException {
        return specieServices.findByLineList(ll);
    }

    /**
     * If you never call this function the model will return all lineLists.
     * Otherwise the model will only return line lists which are in this list
     * of ids.
     *
     * @see LosstModel#setCatalogLineListIds(List)
     */
    public LosstModel setCatalogLineListIds(List<String> catalogLineListIds) {
        // The caller's list is kept by reference, so later edits to it change what getLineLists
        // returns. Passing null restores the unfiltered behaviour.
        this.catalogLineListIds = catalogLineListIds;
        return this;
    }

}
