package datasources

/** Where the data of a uri is read from. */
interface DataSource
