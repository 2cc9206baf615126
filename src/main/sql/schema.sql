-- The line catalog database: line lists, species and their lines.
-- The species of a line list are those that have lines in it.

CREATE TABLE line_list (
    id INTEGER NOT NULL PRIMARY KEY,
    name VARCHAR(100) NOT NULL
);

CREATE TABLE species (
    id INTEGER NOT NULL PRIMARY KEY,
    name VARCHAR(100) NOT NULL
);

-- One line: the nine columns the results window shows, then the values a search compares.
CREATE TABLE catalog_line (
    line_list_id INTEGER NOT NULL REFERENCES line_list (id),
    species_id INTEGER NOT NULL REFERENCES species (id),
    molecule VARCHAR(50),
    molecule_name VARCHAR(100),
    calculated_frequency_string VARCHAR(50),
    measured_frequency_string VARCHAR(50),
    energy_level DECIMAL(15, 4),
    quantum_numbers VARCHAR(100),
    relative_intensity DECIMAL(15, 4),
    line_strength DECIMAL(15, 4),
    reference VARCHAR(50),
    calculated_frequency DOUBLE NOT NULL,
    j_up INTEGER,
    ka_up INTEGER,
    kc_up INTEGER,
    j_low INTEGER,
    ka_low INTEGER,
    kc_low INTEGER
);
