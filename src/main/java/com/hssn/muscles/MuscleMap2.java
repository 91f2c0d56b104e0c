package com.hssn.muscles;

/**
 * Leg and foot (muscles screen, category 2) and arm and hand (category 3) muscles: for each page its
 * markers (x,y pairs in the 750x1024 picture), its outlines (two ints a muscle in starts, first point
 * and point count, into the x,y pairs of coords) and its names, as MuscleTouchListener and
 * ImageCycleClickListener read them.
 */
public class MuscleMap2 {
	// leg and foot, page 0
	public float[] footLabelAnchors = { 330f, 400f, 420f, 600f };
	public float[] groupABackPoints = footLabelAnchors;
	public int[] groupABackStarts = { 0, 4, 4, 4 };
	public float[] groupABackCoords = { 300f, 370f, 360f, 370f, 360f, 430f, 300f, 430f, 390f, 570f, 450f, 570f, 450f, 630f, 390f, 630f };
	public String[] groupAFrontNames = { "gastrocnemius", "soleus" };
	// leg and foot, page 1
	public float[] shinLabelAnchors = { 330f, 400f, 420f, 600f };
	public float[] groupAFrontPoints = shinLabelAnchors;
	public int[] groupAFrontStarts = { 0, 4, 4, 4 };
	public float[] groupAFrontCoords = { 300f, 370f, 360f, 370f, 360f, 430f, 300f, 430f, 390f, 570f, 450f, 570f, 450f, 630f, 390f, 630f };
	public String[] groupABackNames = { "tibialis anterior", "soleus" };
	// arm and hand, page 0
	public float[] wristLabelAnchors = { 330f, 400f, 420f, 600f };
	public float[] groupBBackPoints = wristLabelAnchors;
	public int[] groupBBackStarts = { 0, 4, 4, 4 };
	public float[] groupBBackCoords = { 300f, 370f, 360f, 370f, 360f, 430f, 300f, 430f, 390f, 570f, 450f, 570f, 450f, 630f, 390f, 630f };
	public String[] groupBFrontNames = { "triceps brachii", "extensor digitorum" };
	// arm and hand, page 1
	public float[] handLabelAnchors = { 330f, 400f, 420f, 600f };
	public float[] groupBFrontPoints = handLabelAnchors;
	public int[] groupBFrontStarts = { 0, 4, 4, 4 };
	public float[] groupBFrontCoords = { 300f, 370f, 360f, 370f, 360f, 430f, 300f, 430f, 390f, 570f, 450f, 570f, 450f, 630f, 390f, 630f };
	public String[] groupBBackNames = { "biceps brachii", "brachioradialis" };
}
