/*
 * Serves line lists, species and catalog searches from an embedded Derby database in a given
 * directory. The constructor opens one connection and registers a hook that shuts the database
 * down at exit. It then binds the connection under a JNDI name and gives three SQL-backed service
 * objects a connection factory that looks up that name, and every query method delegates to one of
 * those services. An optional list of line-list ids narrows what getLineLists returns.
 */
package org.obtarix.losst.common.model;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.obtarix.astronomy.data.catalog.CatalogList;
import org.obtarix.astronomy.data.catalog.CatalogServices;
import org.obtarix.astronomy.data.catalog.CatalogServicesBySql;
import org.obtarix.astronomy.data.catalog.FindConstraints;
import org.obtarix.astronomy.data.linelist.LineList;
import org.obtarix.astronomy.data.linelist.LineListFactory;
import org.obtarix.astronomy.data.linelist.LineListServices;
import org.obtarix.astronomy.data.linelist.LineListServicesBySql;
import org.obtarix.astronomy.data.specie.Specie;
import org.obtarix.astronomy.data.specie.SpecieFactory;
import org.obtarix.astronomy.data.specie.SpecieServices;
import org.obtarix.astronomy.data.specie.SpecieServicesBySql;
import org.obtarix.astronomy.lang.AstronomyException;
import org.obtarix.derby.DerbyShutdownThread;
import org.obtarix.derby.DerbyUrl;
import org.obtarix.naming.spi.FerrisInitialContextFactory;
import org.obtarix.sql.ConnectionFactory;
import org.obtarix.sql.ConnectionFactoryByJndi;
import org.obtarix.sql.DataSourceWithSingleConnection;

public class LosstModelByDerby implements LosstModel {

    private List<String> catalogLineListIds;
    private DerbyUrl derbyUrl;
    private LineListServices lineListServices;
    private SpecieServices specieServices;
    private CatalogServices catalogServices;
    public LosstModelByDerby(File databaseDirectory)
            throws SQLException, InstantiationException, IllegalAccessException, ClassNotFoundException, NamingException{
        // Loads the embedded driver class so DriverManager can resolve the Derby URL built next.
        Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();

        this.derbyUrl = new DerbyUrl(databaseDirectory);
        Connection conn = DriverManager.getConnection(derbyUrl.getConnectionUrl());
        // The hook receives the same URL, so shutdown targets this database.
        Runtime.getRuntime().addShutdownHook(new DerbyShutdownThread(derbyUrl));
        FerrisInitialContextFactory.init();
        DataSourceWithSingleConnection ds = new DataSourceWithSingleConnection(conn);
        InitialContext ctx = new InitialContext();
        // This name must match the one given to ConnectionFactoryByJndi on the next line, or the
        // services' lookups will not find this data source.
        ctx.bind("java:comp/env/jdbc/herring", ds);
        ConnectionFactory fact = new ConnectionFactoryByJndi("java:comp/env/jdbc/herring");

        // All three services get the same factory, so they all reach the data source wrapping the
        // one connection opened above.
        this.lineListServices = new LineListServicesBySql(fact);
        this.specieServices = new SpecieServicesBySql(fact);
        this.catalogServices = new CatalogServicesBySql(fact);
    }

    public CatalogList getCatalogs(String lineList, String molecule, String calculatedFrequencyMin,
            String calculatedFrequencyMax, String energyLevel,
            String sij, String jUpMin, String jUpMax,
            String kaUpMin, String kaUpMax, String kcUpMin,
            String kcUpMax, String jLowMin, String jLowMax,
            String kaLowMin, String kaLowMax, String kcLowMin,
            String kcLowMax)
            throws AstronomyException
    {
        // Packs the eighteen string arguments into search constraints. Most come as min/max pairs,
        // while energy level, sij, line list and molecule are single values, and FindConstraints
        // and the catalog service decide how blanks or nulls are read.
        FindConstraints fc = new FindConstraints();

        fc.setCalculatedFrequency(calculatedFrequencyMin, calculatedFrequencyMax);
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

    public LineList getLineListImplementation(String id, String name) throws AstronomyException {
        // Builds the line list through the factory rather than through this model's services.
        return LineListFactory.getLineList(id, name);
    }

    public List getLineLists() throws AstronomyException {
        // Only null means no filter; an empty id list still goes to findByLineLists.
        if(catalogLineListIds == null) {
            return lineListServices.findAll();
        } else {
            return lineListServices.findByLineLists(catalogLineListIds);
        }
    }

    public Specie getSpecieImplementation(String id, String name) throws AstronomyException {
        return SpecieFactory.getSpecie(id, name);
    }

    public List getSpecies() throws AstronomyException {
        return specieServices.findAll();
    }

    public List getSpeciesForLineList(LineList ll) throws AstronomyException {
        return specieServices.findByLineList(ll);
    }

    public LosstModel setCatalogLineListIds(List<String> catalogLineListIds) {
        // The list is kept as given, not copied, and the model is returned so the call can be
        // chained.
        this.catalogLineListIds = catalogLineListIds;
        return this;
    }

    

}
