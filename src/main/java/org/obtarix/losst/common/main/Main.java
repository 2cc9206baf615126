package org.obtarix.losst.common.main;

import java.io.File;

import org.obtarix.losst.common.model.LosstModel;
import org.obtarix.losst.common.model.LosstModelByDerby;
import org.obtarix.losst.common.model.LosstModelByPhp;
import org.obtarix.losst.common.search.SearchFrame;

/**
 * Starts the search window: on the Derby database in the directory given, or with no argument on
 * the PHP backend.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        LosstModel model;
        if (args.length > 0) {
            model = new LosstModelByDerby(new File(args[0]));
        } else {
            model = new LosstModelByPhp();
        }
        new SearchFrame(model).setVisible(true);
    }
}
