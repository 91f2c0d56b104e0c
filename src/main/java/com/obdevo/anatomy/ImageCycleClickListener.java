/*
 * Moves the muscle viewer to its next image on each click and carries the current muscle selection
 * over to that image. The click increments imageIndex on the shared InteractiveMusclesArea and
 * wraps it by category: three images for categories 0 and 1, two for categories 2 and 3. It then
 * loads the image and looks up the selected muscle's name in the new page's name list, so that
 * labelId indexes that list. On a match it copies that muscle's outline from the page's coordinate
 * table into boundArray as the highlight, and it installs the new page's marker points before one
 * redraw. MuscleTouchListener's tap handling uses the same page-to-table pairings.
 */
package com.obdevo.anatomy;

import android.graphics.BitmapFactory;
import android.view.View;

final class ImageCycleClickListener implements View.OnClickListener {

	/**
	 * Shared screen state. Every field this listener reads or writes lives on this object, so the
	 * touch and dialog listeners see the same index, selection and tables.
	 */
	final InteractiveMusclesArea InteractiveMusclesArea;

	/**
	 * The listener keeps no state of its own beyond this reference.
	 */
	ImageCycleClickListener(final InteractiveMusclesArea area) {
		this.InteractiveMusclesArea = area;
	}

	/**
	 * Runs the page change in one pass: step and wrap the index, show the image, remap the
	 * selection, rebuild the highlight, then redraw. The remap must come before any use of labelId
	 * on the new page, because labelId still indexes the name list of the page being left.
	 */
	@Override
	public final void onClick(final View v) {
		// The increment comes before the wrap check, so in a three-image category 2 becomes 3 and
		// is then reset to 0. For a category outside 0 to 3 nothing resets it, and only the final
		// invalidate runs.
		++this.InteractiveMusclesArea.imageIndex;

		// ///////////////////////////////////////////////////////////////////////////////
		if (this.InteractiveMusclesArea.category == 0) {

			// Category 0 has three images, indexes 0 to 2.
			if (this.InteractiveMusclesArea.imageIndex > 2) {
				this.InteractiveMusclesArea.imageIndex = 0;
			}
			// load the image of the current page
			this.InteractiveMusclesArea.currentBitmap = BitmapFactory
					.decodeResource(this.InteractiveMusclesArea.getResources(),
							this.InteractiveMusclesArea.imageResIds[this.InteractiveMusclesArea.imageIndex],
							this.InteractiveMusclesArea.decodeOptions);
			// The decoded bitmap is kept in currentBitmap as well as shown. Category 0 decodes
			// with decodeOptions on every click and does not check useBitmapDecode.
			this.InteractiveMusclesArea.imageView.setImageBitmap(this.InteractiveMusclesArea.currentBitmap);

			// page from 1 to 2
			if (this.InteractiveMusclesArea.imageIndex == 2) {
				// labelId still indexes posteriorNames, the list of page 1 that was just left. It
				// is translated by muscle name into anteriorNames, so a muscle present on both
				// pages stays selected.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.posteriorNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.anteriorNames);
				}
				// Reached both when nothing was selected and when the lookup gave -1. The
				// highlight is removed and -1 is passed on, so the view shows no selection.
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				// A valid index builds the outline from anteriorStarts, which holds two ints per
				// label: entry labelId*2 is the first point and entry labelId*2+1 is the point
				// count.
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Both values are doubled into float offsets, so each point spans two floats.
					// Example: labelId 3 with anteriorStarts[6] = 10 and anteriorStarts[7] = 4
					// gives an 8-float array copied from armPoints[20] through armPoints[27].
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						// A start or count that runs past the end of armPoints throws here, so the
						// starts table must stay consistent with the coordinate array.
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.armPoints[this.InteractiveMusclesArea.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
					// The name comes from anteriorNames, the list labelId now indexes, so it
					// matches the highlighted outline.
					this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.anteriorNames[this.InteractiveMusclesArea.labelId];
				}
				// Marker points are replaced whether or not a muscle stayed selected, so the
				// markers always belong to the page being shown.
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.anteriorPoints);
			}

			// page from 2 to 0
			if (this.InteractiveMusclesArea.imageIndex == 0) {
				// Page 0 follows page 2, so labelId indexes anteriorNames and is translated into
				// backNames.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.anteriorNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.backNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Page 0 pairs backStarts with frontPoints, using the same start and count
					// layout.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.frontPoints[this.InteractiveMusclesArea.backStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2 + i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
					// The name is taken from backNames, the list the remapped labelId indexes.
					this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.backNames[this.InteractiveMusclesArea.labelId];
				}
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.backPoints);
			}

			// page from 0 to 1
			if (this.InteractiveMusclesArea.imageIndex == 1) {
				// Page 1 follows page 0, so labelId is translated from backNames into
				// posteriorNames.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.backNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.posteriorNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Page 1 pairs posteriorStarts with limbPoints.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.limbPoints[this.InteractiveMusclesArea.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
					// The name is read from posteriorNames, which now matches labelId.
					this.InteractiveMusclesArea.muscleName = this.InteractiveMusclesArea.posteriorNames[this.InteractiveMusclesArea.labelId];
				}
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.posteriorPoints);
			}

		}

		// ////////////////////////////////////////////////////////////////FACES/////////////////////////////////////////////////
		else if (this.InteractiveMusclesArea.category == 1) {

			// Face images also cycle through three pages, 0 to 2.
			if (this.InteractiveMusclesArea.imageIndex > 2) {
				this.InteractiveMusclesArea.imageIndex = 0;
			}
			// load the image of the current page
			if(this.InteractiveMusclesArea.useBitmapDecode){
			// With useBitmapDecode set, the image is decoded through decodeOptions and kept in
			// currentBitmap. Otherwise the view loads the resource itself, and currentBitmap keeps
			// whatever it held before.
			this.InteractiveMusclesArea.currentBitmap = BitmapFactory
					.decodeResource(this.InteractiveMusclesArea.getResources(),
							this.InteractiveMusclesArea.imageResIds[this.InteractiveMusclesArea.imageIndex],
							this.InteractiveMusclesArea.decodeOptions);
			this.InteractiveMusclesArea.imageView.setImageBitmap(this.InteractiveMusclesArea.currentBitmap);
            }
			else{
		    // The resource id comes from the same imageResIds slot in both cases, so the two
		    // loading paths show the same image.
		    this.InteractiveMusclesArea.imageView.setImageResource(this.InteractiveMusclesArea.imageResIds[this.InteractiveMusclesArea.imageIndex]);
			}
			// page from 1 to 2
			if (this.InteractiveMusclesArea.imageIndex == 2) {
				// In the face tables a page's name list does not share the prefix of its
				// coordinate tables. Page 2 takes names from backNames but shapes from
				// anteriorStarts, anteriorCoords and anteriorPoints, and the page being left, page
				// 1, uses anteriorNames.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.faceData.anteriorNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.faceData.backNames);
				}
				// As in category 0, a -1 either before or after the lookup clears the highlight
				// and the view's selection.
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Same two-ints-per-label layout as category 0, read from
					// faceData.anteriorStarts into faceData.anteriorCoords.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.faceData.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.faceData.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.faceData.anteriorCoords[this.InteractiveMusclesArea.faceData.anteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					// muscleName is not touched in the face branches, so any name set earlier
					// stays in place.
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				}
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.faceData.anteriorPoints);
			}
			// page from 2 to 0
			if (this.InteractiveMusclesArea.imageIndex == 0) {
				// Page 0 takes names from posteriorNames and shapes from backStarts, backCoords
				// and backPoints. The lookup starts from backNames, the name list of page 2.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.faceData.backNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.faceData.posteriorNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Page 0 shapes use faceData.backStarts to index into faceData.backCoords.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.faceData.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.faceData.backStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.faceData.backCoords[this.InteractiveMusclesArea.faceData.backStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				}
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.faceData.backPoints);
			}
			// page from 0 to 1
			if (this.InteractiveMusclesArea.imageIndex == 1) {
				// Page 1 takes names from anteriorNames and shapes from the posterior tables. The
				// lookup starts from posteriorNames, the name list of page 0.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.faceData.posteriorNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.faceData.anteriorNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Page 1 shapes use faceData.posteriorStarts to index into
					// faceData.posteriorCoords.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.faceData.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.faceData.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.faceData.posteriorCoords[this.InteractiveMusclesArea.faceData.posteriorStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				}

				// The face markers for page 1 come from posteriorPoints, in line with its shape
				// tables rather than its name list.
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.faceData.posteriorPoints);

			}

		}

		// //////////////////////////////////////////////////////// GRP A /////////////////////////////////////////////////////
		else if (this.InteractiveMusclesArea.category == 2) {

			// Group A has two pages, so the index alternates 0, 1, 0.
			if (this.InteractiveMusclesArea.imageIndex > 1) {
				this.InteractiveMusclesArea.imageIndex = 0;
			}
			// load the image of the current page
			if(this.InteractiveMusclesArea.useBitmapDecode){
				// Uses the same choice between decoding and loading the resource as the face
				// branch.
				this.InteractiveMusclesArea.currentBitmap = BitmapFactory
						.decodeResource(this.InteractiveMusclesArea.getResources(),
								this.InteractiveMusclesArea.imageResIds[this.InteractiveMusclesArea.imageIndex],
								this.InteractiveMusclesArea.decodeOptions);
				this.InteractiveMusclesArea.imageView.setImageBitmap(this.InteractiveMusclesArea.currentBitmap);
		            }
				else{
				this.InteractiveMusclesArea.imageView.setImageResource(this.InteractiveMusclesArea.imageResIds[this.InteractiveMusclesArea.imageIndex]);
				}
			// page from 1 to 0
			if (this.InteractiveMusclesArea.imageIndex == 0) {
				// Page 0 follows page 1, whose names are groupABackNames. Its own names are
				// groupAFrontNames, while its shapes come from the groupABack tables.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.limbData.groupABackNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.limbData.groupAFrontNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Example: a label with start 0 and count 5 copies groupABackCoords[0] through
					// groupABackCoords[9].
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupABackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.limbData.groupABackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.limbData.groupABackCoords[this.InteractiveMusclesArea.limbData.groupABackStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				}
				// Marker points for page 0 come from the groupABack set, matching the shape
				// tables.
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.limbData.groupABackPoints);
			}
			// page from 0 to 1
			if (this.InteractiveMusclesArea.imageIndex == 1) {
				// Page 1 reverses the swap: names go from groupAFrontNames into groupABackNames,
				// and shapes come from the groupAFront tables.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.limbData.groupAFrontNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.limbData.groupABackNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Group A page 1 shapes use groupAFrontStarts to index into groupAFrontCoords.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupAFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.limbData.groupAFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.limbData.groupAFrontCoords[this.InteractiveMusclesArea.limbData.groupAFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				}
				// Marker points for page 1 come from the groupAFront set.
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.limbData.groupAFrontPoints);
			}

		}

		// /////////////////////////////////////////////// GRP B ///////////////////////////////////////////////////////////////
		else if (this.InteractiveMusclesArea.category == 3) {

			// Group B uses the same two-page cycle as group A, with its own groupB tables.
			if (this.InteractiveMusclesArea.imageIndex > 1) {
				this.InteractiveMusclesArea.imageIndex = 0;
			}
			// load the image of the current page
			if(this.InteractiveMusclesArea.useBitmapDecode){
			// Uses the same choice between decoding and loading the resource as the other non-zero
			// categories.
			this.InteractiveMusclesArea.currentBitmap = BitmapFactory
					.decodeResource(this.InteractiveMusclesArea.getResources(),
							this.InteractiveMusclesArea.imageResIds[this.InteractiveMusclesArea.imageIndex],
							this.InteractiveMusclesArea.decodeOptions);
			this.InteractiveMusclesArea.imageView.setImageBitmap(this.InteractiveMusclesArea.currentBitmap);
	            }
		    else{
			this.InteractiveMusclesArea.imageView.setImageResource(this.InteractiveMusclesArea.imageResIds[this.InteractiveMusclesArea.imageIndex]);
			}
			// page from 1 to 0
			if (this.InteractiveMusclesArea.imageIndex == 0) {
				// Page 0 names are groupBFrontNames and its shapes come from the groupBBack
				// tables, so the lookup starts from groupBBackNames.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.limbData.groupBBackNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.limbData.groupBFrontNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Same start and count layout, read from groupBBackStarts into
					// groupBBackCoords.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupBBackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.limbData.groupBBackStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.limbData.groupBBackCoords[this.InteractiveMusclesArea.limbData.groupBBackStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				}
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.limbData.groupBBackPoints);
			}
			// page from 0 to 1
			if (this.InteractiveMusclesArea.imageIndex == 1) {
				// Page 1 names are groupBBackNames and its shapes come from the groupBFront
				// tables, so the lookup starts from groupBFrontNames.
				if (this.InteractiveMusclesArea.labelId != -1) {
					this.InteractiveMusclesArea.labelId = InteractiveMusclesArea
							.findIndex(this.InteractiveMusclesArea.limbData.groupBFrontNames[this.InteractiveMusclesArea.labelId],
									this.InteractiveMusclesArea.limbData.groupBBackNames);
				}
				if (this.InteractiveMusclesArea.labelId == -1) {
					this.InteractiveMusclesArea.imageView.setHighlight(null);
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
				}
				if (this.InteractiveMusclesArea.labelId >= 0) {
					this.InteractiveMusclesArea.imageView.setSelectedIndex(this.InteractiveMusclesArea.labelId);
					// Same start and count layout, read from groupBFrontStarts into
					// groupBFrontCoords.
					this.InteractiveMusclesArea.boundArray = new float[this.InteractiveMusclesArea.limbData.groupBFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2];
					for (int i = 0; i < this.InteractiveMusclesArea.limbData.groupBFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 1] * 2; i++) {
						this.InteractiveMusclesArea.boundArray[i] = this.InteractiveMusclesArea.limbData.groupBFrontCoords[this.InteractiveMusclesArea.limbData.groupBFrontStarts[this.InteractiveMusclesArea.labelId * 2 + 0] * 2
								+ i];
					}
					this.InteractiveMusclesArea.imageView.setHighlight(this.InteractiveMusclesArea.boundArray);
				}
				// Marker points follow the shape tables of page 1.
				this.InteractiveMusclesArea.imageView.setMarkerPoints(this.InteractiveMusclesArea.limbData.groupBFrontPoints);

			}

		}
	
		// A single redraw after all changes, for every category, so the new image, highlight and
		// markers appear together.
		this.InteractiveMusclesArea.imageView.invalidate();

	}
}
