package models;

/** Stand-in for an ML Kit remote translation model (renamed package; ML Kit is not rebuilt): only the type the project names. */
public class ModelEntry {
}
