/*
 * Stores fixed hit-test data for three face pictures. Each page has a marker array, a start and
 * count array, a point array and a names array, all kept in one muscle order. Muscle i's marker is
 * the x,y pair at 2i and 2i+1, and its outline is the pair at the same positions of its starts
 * array. Its name is entry i of the names array that follows its coords, so all four arrays must
 * hold the same number of muscles. Every outline here is a four-point diamond 28 units out from
 * its marker.
 */
package com.hssn.muscles;

/**
 * Face muscles of the muscles screen (category 1): for each of its three pages the markers (x,y pairs in
 * the 750x1024 picture), the outlines (two ints a muscle in starts, the first point and the point count,
 * into the x,y pairs of coords) and the names, as MuscleTouchListener and ImageCycleClickListener read
 * them. The markers of a page stand under two fields.
 */
public class MuscleMap {
	// page 2, front (muscle_face_front)
	public float[] frontalAnchors = {
		190f, 140f, 310f, 170f, 440f, 140f, 560f, 170f,
		190f, 250f, 310f, 280f, 440f, 250f, 560f, 280f,
		190f, 360f, 310f, 390f, 440f, 360f, 560f, 390f,
		190f, 470f, 310f, 500f, 440f, 470f, 560f, 500f,
		190f, 580f, 310f, 610f, 440f, 580f, 560f, 610f,
		190f, 690f, 310f, 720f, 440f, 690f,
	};
	/**
	 * The same array object as frontalAnchors, not a copy, so the markers of page 2 can be read
	 * through either field. It holds 23 pairs, and marker 0 is at (190,140).
	 */
	public float[] anteriorPoints = frontalAnchors;
	/**
	 * Pairs of point index and point count into anteriorCoords, one pair per marker. The point
	 * index times two is the float offset, so muscle 22's pair 88,4 reads floats 176 to 183.
	 */
	public int[] anteriorStarts = {
		0, 4, 4, 4, 8, 4, 12, 4,
		16, 4, 20, 4, 24, 4, 28, 4,
		32, 4, 36, 4, 40, 4, 44, 4,
		48, 4, 52, 4, 56, 4, 60, 4,
		64, 4, 68, 4, 72, 4, 76, 4,
		80, 4, 84, 4, 88, 4,
	};
	/**
	 * Ninety-two points, four per muscle. Muscle 1's outline is (310,142), (338,170), (310,198),
	 * (282,170), a diamond around its marker (310,170) listed in that order.
	 */
	public float[] anteriorCoords = {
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
		190f, 552f, 218f, 580f, 190f, 608f, 162f, 580f,
		310f, 582f, 338f, 610f, 310f, 638f, 282f, 610f,
		440f, 552f, 468f, 580f, 440f, 608f, 412f, 580f,
		560f, 582f, 588f, 610f, 560f, 638f, 532f, 610f,
		190f, 662f, 218f, 690f, 190f, 718f, 162f, 690f,
		310f, 692f, 338f, 720f, 310f, 748f, 282f, 720f,
		440f, 662f, 468f, 690f, 440f, 718f, 412f, 690f,
	};
	/**
	 * Twenty-three names, matching the 23 markers of page 2 above by index rather than the page 0
	 * arrays below. Index 0 names the marker at (190,140).
	 */
	public String[] backNames = {
		"frontalis R",
		"frontalis L",
		"temporalis R",
		"temporalis L",
		"procerus",
		"depressor supercilii R",
		"orbicularis oculi R",
		"orbicularis oculi L",
		"nasalis",
		"depressor septi",
		"levator labii superioris R",
		"zygomaticus minor L",
		"zygomaticus major R",
		"levator anguli oris L",
		"orbicularis oris",
		"risorius R",
		"depressor anguli oris L",
		"depressor labii inferioris R",
		"mentalis",
		"masseter L",
		"platysma R",
		"sternohyoid",
		"sternothyroid L",
	};
	// page 0, back (muscles_face_po)
	public float[] occipitalAnchors = {
		190f, 140f, 310f, 170f, 440f, 140f, 560f, 170f,
		190f, 250f, 310f, 280f,
	};
	/**
	 * Shares the array with occipitalAnchors. It holds the six markers of page 0, on the same
	 * spots as the first six markers of page 2.
	 */
	public float[] backPoints = occipitalAnchors;
	/**
	 * Six start and count pairs. The last, 20,4, selects points 20 to 23 of backCoords.
	 */
	public int[] backStarts = {
		0, 4, 4, 4, 8, 4, 12, 4,
		16, 4, 20, 4,
	};
	/**
	 * Six diamonds, one per page 0 marker, in marker order.
	 */
	public float[] backCoords = {
		190f, 112f, 218f, 140f, 190f, 168f, 162f, 140f,
		310f, 142f, 338f, 170f, 310f, 198f, 282f, 170f,
		440f, 112f, 468f, 140f, 440f, 168f, 412f, 140f,
		560f, 142f, 588f, 170f, 560f, 198f, 532f, 170f,
		190f, 222f, 218f, 250f, 190f, 278f, 162f, 250f,
		310f, 252f, 338f, 280f, 310f, 308f, 282f, 280f,
	};
	/**
	 * Six names for the six page 0 markers above, matched by index.
	 */
	public String[] posteriorNames = {
		"temporalis L",
		"temporalis R",
		"masseter L",
		"masseter R",
		"platysma L",
		"platysma R",
	};
	// page 1, side (muscles_face_a1)
	public float[] leftAnchors = {
		190f, 140f, 310f, 170f, 440f, 140f, 560f, 170f,
		190f, 250f, 310f, 280f, 440f, 250f, 560f, 280f,
		190f, 360f, 310f, 390f, 440f, 360f, 560f, 390f,
		190f, 470f, 310f, 500f,
	};
	/**
	 * Shares the array with leftAnchors. It holds the fourteen markers of page 1.
	 */
	public float[] posteriorPoints = leftAnchors;
	/**
	 * Fourteen pairs. The last, 52,4, reads floats 104 to 111 of posteriorCoords.
	 */
	public int[] posteriorStarts = {
		0, 4, 4, 4, 8, 4, 12, 4,
		16, 4, 20, 4, 24, 4, 28, 4,
		32, 4, 36, 4, 40, 4, 44, 4,
		48, 4, 52, 4,
	};
	/**
	 * Fourteen diamonds. The last one lies around the marker at (310,500).
	 */
	public float[] posteriorCoords = {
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
	};
	/**
	 * Fourteen names for the page 1 markers above. Entry 13 belongs to the marker at (310,500).
	 */
	public String[] anteriorNames = {
		"frontalis L",
		"temporalis L",
		"orbicularis oculi L",
		"nasalis",
		"levator labii superioris L",
		"zygomaticus minor L",
		"zygomaticus major L",
		"orbicularis oris",
		"risorius L",
		"depressor anguli oris L",
		"depressor labii inferioris L",
		"mentalis",
		"masseter L",
		"platysma L",
	};
}
