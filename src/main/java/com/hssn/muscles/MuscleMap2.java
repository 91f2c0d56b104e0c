/*
 * Stores fixed hit-test data for four pictures: two of the leg and foot and two of the arm and
 * hand. Each page has a marker array, a start and count array, a point array and a names array,
 * all kept in one muscle order. Muscle i's marker is the x,y pair at 2i and 2i+1, and its outline
 * is the start and count pair at the same positions of its starts array. Its name is entry i of
 * the names array that follows its coords. Every outline is a four-point diamond 28 units out from
 * its marker, and all pages reuse the same marker grid from its first position.
 */
package com.hssn.muscles;

/**
 * Leg and foot (category 2) and arm and hand (category 3) muscles of the muscles screen: for each of
 * their two pages the markers (x,y pairs in the 750x1024 picture), the outlines (two ints a muscle in
 * starts, the first point and the point count, into the x,y pairs of coords) and the names, as
 * MuscleTouchListener and ImageCycleClickListener read them. The markers of a page stand under two fields.
 */
public class MuscleMap2 {
	// leg and foot, page 0 (muscle_foot_2)
	public float[] footLabelAnchors = {
		190f, 140f, 310f, 170f, 440f, 140f, 560f, 170f,
		190f, 250f,
	};
	/**
	 * The same array object as footLabelAnchors, not a copy. It holds the five markers of foot
	 * page 0.
	 */
	public float[] groupABackPoints = footLabelAnchors;
	/**
	 * Five pairs. The last, 16,4, reads points 16 to 19, which are floats 32 to 39 of
	 * groupABackCoords.
	 */
	public int[] groupABackStarts = {
		0, 4, 4, 4, 8, 4, 12, 4,
		16, 4,
	};
	/**
	 * Five diamonds. Muscle 4's points are (190,222), (218,250), (190,278), (162,250), around its
	 * marker (190,250).
	 */
	public float[] groupABackCoords = {
		190f, 112f, 218f, 140f, 190f, 168f, 162f, 140f,
		310f, 142f, 338f, 170f, 310f, 198f, 282f, 170f,
		440f, 112f, 468f, 140f, 440f, 168f, 412f, 140f,
		560f, 142f, 588f, 170f, 560f, 198f, 532f, 170f,
		190f, 222f, 218f, 250f, 190f, 278f, 162f, 250f,
	};
	/**
	 * Five names for the five page 0 markers above, matched by index. Index 0 names the marker at
	 * (190,140).
	 */
	public String[] groupAFrontNames = {
		"tibialis anterior R",
		"abductor hallucis R",
		"flexor digitorum longus R",
		"flexor hallucis longus R",
		"tibialis posterior R",
	};
	// leg and foot, page 1 (muscle_foot_1)
	public float[] shinLabelAnchors = {
		190f, 140f, 310f, 170f, 440f, 140f, 560f, 170f,
		190f, 250f, 310f, 280f,
	};
	/**
	 * Shares the array with shinLabelAnchors. It holds six markers of page 1, and the first five
	 * sit at the same spots as on page 0.
	 */
	public float[] groupAFrontPoints = shinLabelAnchors;
	/**
	 * Six pairs, one per marker, each starting four points after the previous one.
	 */
	public int[] groupAFrontStarts = {
		0, 4, 4, 4, 8, 4, 12, 4,
		16, 4, 20, 4,
	};
	/**
	 * Six diamonds in marker order.
	 */
	public float[] groupAFrontCoords = {
		190f, 112f, 218f, 140f, 190f, 168f, 162f, 140f,
		310f, 142f, 338f, 170f, 310f, 198f, 282f, 170f,
		440f, 112f, 468f, 140f, 440f, 168f, 412f, 140f,
		560f, 142f, 588f, 170f, 560f, 198f, 532f, 170f,
		190f, 222f, 218f, 250f, 190f, 278f, 162f, 250f,
		310f, 252f, 338f, 280f, 310f, 308f, 282f, 280f,
	};
	/**
	 * Six names for page 1, taken by marker index.
	 */
	public String[] groupABackNames = {
		"tibialis anterior R",
		"extensor hallucis longus R",
		"extensor digitorum longus R",
		"peroneus longus R",
		"peroneus brevis R",
		"extensor digitorum brevis R",
	};
	// arm and hand, page 0 (muscle_arm_po)
	public float[] wristLabelAnchors = {
		190f, 140f, 310f, 170f, 440f, 140f, 560f, 170f,
		190f, 250f, 310f, 280f, 440f, 250f, 560f, 280f,
		190f, 360f, 310f, 390f,
	};
	/**
	 * Shares the array with wristLabelAnchors. It holds the ten markers of arm page 0.
	 */
	public float[] groupBBackPoints = wristLabelAnchors;
	/**
	 * Ten pairs. Muscle 9's pair, 36,4, reads floats 72 to 79, the outline around (310,390).
	 */
	public int[] groupBBackStarts = {
		0, 4, 4, 4, 8, 4, 12, 4,
		16, 4, 20, 4, 24, 4, 28, 4,
		32, 4, 36, 4,
	};
	/**
	 * Ten diamonds, one per arm page 0 marker.
	 */
	public float[] groupBBackCoords = {
		190f, 112f, 218f, 140f, 190f, 168f, 162f, 140f,
		310f, 142f, 338f, 170f, 310f, 198f, 282f, 170f,
		440f, 112f, 468f, 140f, 440f, 168f, 412f, 140f,
		560f, 142f, 588f, 170f, 560f, 198f, 532f, 170f,
		190f, 222f, 218f, 250f, 190f, 278f, 162f, 250f,
		310f, 252f, 338f, 280f, 310f, 308f, 282f, 280f,
		440f, 222f, 468f, 250f, 440f, 278f, 412f, 250f,
		560f, 252f, 588f, 280f, 560f, 308f, 532f, 280f,
		190f, 332f, 218f, 360f, 190f, 388f, 162f, 360f,
		310f, 362f, 338f, 390f, 310f, 418f, 282f, 390f,
	};
	/**
	 * Ten names for the ten arm page 0 markers above, matched by index.
	 */
	public String[] groupBFrontNames = {
		"deltoid R",
		"triceps R",
		"brachioradialis R",
		"extensor carpi ulnaris R",
		"extensor digitorum R",
		"extensor pollicis longus R",
		"extensor pollicis brevis R",
		"dorsal interossei R",
		"abductor digiti minimi R",
		"flexor carpi ulnaris R",
	};
	// arm and hand, page 1 (muscle_arm_an)
	public float[] handLabelAnchors = {
		190f, 140f, 310f, 170f, 440f, 140f, 560f, 170f,
		190f, 250f, 310f, 280f, 440f, 250f, 560f, 280f,
		190f, 360f, 310f, 390f, 440f, 360f, 560f, 390f,
		190f, 470f, 310f, 500f, 440f, 470f, 560f, 500f,
	};
	/**
	 * Shares the array with handLabelAnchors. It holds sixteen markers of page 1, in four rows of
	 * four.
	 */
	public float[] groupBFrontPoints = handLabelAnchors;
	/**
	 * Sixteen pairs, each starting four points after the previous one.
	 */
	public int[] groupBFrontStarts = {
		0, 4, 4, 4, 8, 4, 12, 4,
		16, 4, 20, 4, 24, 4, 28, 4,
		32, 4, 36, 4, 40, 4, 44, 4,
		48, 4, 52, 4, 56, 4, 60, 4,
	};
	/**
	 * Sixteen diamonds in marker order. Adding a muscle means adding a marker, a pair and four
	 * points here together.
	 */
	public float[] groupBFrontCoords = {
		190f, 112f, 218f, 140f, 190f, 168f, 162f, 140f,
		310f, 142f, 338f, 170f, 310f, 198f, 282f, 170f,
		440f, 112f, 468f, 140f, 440f, 168f, 412f, 140f,
		560f, 142f, 588f, 170f, 560f, 198f, 532f, 170f,
		190f, 222f, 218f, 250f, 190f, 278f, 162f, 250f,
		310f, 252f, 338f, 280f, 310f, 308f, 282f, 280f,
		440f, 222f, 468f, 250f, 440f, 278f, 412f, 250f,
		560f, 252f, 588f, 280f, 560f, 308f, 532f, 280f,
		190f, 332f, 218f, 360f, 190f, 388f, 162f, 360f,
		310f, 362f, 338f, 390f, 310f, 418f, 282f, 390f,
		440f, 332f, 468f, 360f, 440f, 388f, 412f, 360f,
		560f, 362f, 588f, 390f, 560f, 418f, 532f, 390f,
		190f, 442f, 218f, 470f, 190f, 498f, 162f, 470f,
		310f, 472f, 338f, 500f, 310f, 528f, 282f, 500f,
		440f, 442f, 468f, 470f, 440f, 498f, 412f, 470f,
		560f, 472f, 588f, 500f, 560f, 528f, 532f, 500f,
	};
	/**
	 * Sixteen names for the sixteen page 1 markers, index for index.
	 */
	public String[] groupBBackNames = {
		"deltoid R",
		"biceps brachii R",
		"coracobrachialis R",
		"triceps R",
		"brachioradialis R",
		"pronator teres R",
		"flexor carpi radialis R",
		"palmaris longus R",
		"flexor carpi ulnaris R",
		"flexor digitorum superficialis R",
		"pronator quadratus R",
		"palmar aponeurosis R",
		"abductor pollicis brevis R",
		"flexor pollicis brevis R",
		"adductor pollicis R",
		"abductor digiti minimi R",
	};
}
