/*
 * Holds French text for four foot bone keys in three parallel arrays indexed alike, so key i, name
 * i and detail i describe one bone.
 */
package com.hssn.terms;

/**
 * French names of the 2D organ screen for the foot variants of the hand bone names, read after
 * DefaultLabelSet: the English key, the French name and the French detail, in parallel.
 */
public class DefaultAliasSet {
	// The keys, shared with the Spanish and German alias sets.
	static final String[] KEYS = {
		"distal phalanx(foot)",
		"middle phalanx(foot)",
		"proximal phalanx(foot)",
		"phalanges(foot)",
	};
	/**
	 * Shares KEYS itself, the same array the Spanish and German sets use, so all three sets keep
	 * one order and one length of four.
	 */
	public String[] names = KEYS;
	public String[] foreignNames = {
		"phalange distale (pied)",
		"phalange moyenne (pied)",
		"phalange proximale (pied)",
		"phalanges (pied)",
	};
	public String[] details = {
		"La phalange distale du pied est l'os de l'extrémité de l'orteil.",
		"La phalange moyenne du pied se trouve entre les phalanges proximale et distale ; le gros orteil n'en a pas.",
		"La phalange proximale du pied est l'os de l'orteil voisin du métatarsien.",
		"Les phalanges du pied sont les 14 os des orteils.",
	};
}
