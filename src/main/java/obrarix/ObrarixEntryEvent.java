package obrarix;

/**
 * The tag kept with one registry entry; HeadersBuilder.getTag returns the tag of the first entry
 * whose class fits the requested class.
 */
public interface ObrarixEntryEvent {
}
