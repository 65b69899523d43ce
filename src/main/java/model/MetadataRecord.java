package model;

/** An entry of Options (a datatransport-style record); Options only holds it, calls no member. */
public final class MetadataRecord {
}
