package com.hssn.muscles;

/**
 * Face muscles (muscles screen, category 1): for each of the three pages its markers (x,y pairs
 * in the 750x1024 picture), its outlines (two ints a muscle in starts, first point and point count,
 * into the x,y pairs of coords) and its names, as MuscleTouchListener and ImageCycleClickListener
 * read them.
 */
public class MuscleMap {
	// page 2, front
	public float[] frontalAnchors = { 330f, 250f, 420f, 250f };
	public float[] anteriorPoints = frontalAnchors;
	public int[] anteriorStarts = { 0, 4, 4, 4 };
	public float[] anteriorCoords = { 300f, 220f, 360f, 220f, 360f, 280f, 300f, 280f, 390f, 220f, 450f, 220f, 450f, 280f, 390f, 280f };
	public String[] backNames = { "frontalis R", "frontalis L" };
	// page 0, back
	public float[] occipitalAnchors = { 330f, 300f, 420f, 300f };
	public float[] backPoints = occipitalAnchors;
	public int[] backStarts = { 0, 4, 4, 4 };
	public float[] backCoords = { 300f, 270f, 360f, 270f, 360f, 330f, 300f, 330f, 390f, 270f, 450f, 270f, 450f, 330f, 390f, 330f };
	public String[] posteriorNames = { "occipitalis R", "occipitalis L" };
	// page 1, side
	public float[] leftAnchors = { 300f, 260f, 380f, 420f };
	public float[] posteriorPoints = leftAnchors;
	public int[] posteriorStarts = { 0, 4, 4, 4 };
	public float[] posteriorCoords = { 270f, 230f, 330f, 230f, 330f, 290f, 270f, 290f, 350f, 390f, 410f, 390f, 410f, 450f, 350f, 450f };
	public String[] anteriorNames = { "frontalis L", "masseter L" };
}
