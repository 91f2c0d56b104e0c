/*
 * Lets the user look up an anatomy term and shows it on a drawing of its body system, with a
 * marker and a text description. Three tables share one index: the term names, a pair of marker
 * coordinates per term, and the descriptions. Contiguous index ranges in showTerm choose the
 * drawable and its pixel size. onCreate, and a rotation to landscape or portrait, set a layout and
 * call setupViews, which binds the views and hands this activity to the input, button and touch
 * listeners. Showing a term or rotating resets zoom and pan, and Back recycles the decoded bitmap
 * before finishing.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Declares View.OnTouchListener, yet its onTouch only returns false; touches on the image view go
 * to the separate listener object attached in setupViews. The many package-private fields below
 * hold the state that this class shares with the listener objects constructed with it, since
 * classes in the same package can read and write them directly.
 */
public class SearchTerm extends Activity 
	implements View.OnTouchListener
{
	/**
	 * The order of this list is the key for everything else: index i finds its marker at
	 * hotspots[2i] and hotspots[2i+1] and its text at descriptions[i], and showTerm maps index
	 * blocks to drawings (0–19 face muscles, 20–40 bones, 41–67 vessels, 68–93 front muscles,
	 * 94–111 nerves, 112–128 respiratory, 129–145 digestive, 146–164 urinary, 165–181 female,
	 * 182–199 ear, 200–212 nose, 213–232 eye, 233–246 male). Inserting or removing one entry
	 * shifts every later index, so all three tables and those bounds must change together. The
	 * list also feeds the suggestion adapter as it is, duplicates included.
	 */
	static final String[] terms = new String[] {
		"frontalis",
		"temporalis",
		"procerus",
		"nasalis",
		"depressor septi",
		"orbicularis oculi",
		"depressor supercilii",
		"orbicularis oris",
		"depressor anguli oris",
		"levator anguli oris",
		"zygomaticus major",
		"zygomaticus minor",
		"levator labii superioris",
		"depressor labii inferioris",
		"risorius",
		"mentalis",
		"masseter",
		"sternohyoid",
		"sternothyroid",
		"platysma",
		"frontal",
		"parietal",
		"zygomatic",
		"maxilla",
		"mandible",
		"clavicle",
		"scapula",
		"sternum",
		"ribs",
		"humerus",
		"floating ribs",
		"spinal column",
		"ulna",
		"radius",
		"ilium",
		"sacrum",
		"femur",
		"patella",
		"tibia",
		"fibula",
		"carpus",
		"internal jugular vein",
		"common carotid artery",
		"subclavian artery",
		"subclavian vein",
		"axillary artery",
		"axillary vein",
		"brachial artery",
		"pulmonary artery",
		"arch of aorta",
		"pulmonary vein",
		"superior vena cava",
		"cephalic vein",
		"superior mesenteric artery",
		"inferior vena cava",
		"external jugular vein",
		"renal artery",
		"renal vein",
		"basilic vein",
		"abdominal aorta",
		"common iliac artery",
		"internal iliac artery",
		"femoral artery",
		"femoral vein",
		"anterior tibial artery",
		"great saphenous vein",
		"intercostal arteries",
		"intercostal veins",
		"frontalis",
		"orbicularis of eye",
		"masseter",
		"sternocleidomastoid",
		"trapezius",
		"deltoid",
		"pectoralis major",
		"biceps of arm",
		"brachialis",
		"external oblique",
		"rectus abdominis",
		"pronator teres",
		"brachioradialis",
		"long palmaris",
		"ulnar flexor of wrist",
		"tensor of fascia lata",
		"adductor longus",
		"platysma",
		"sartorius",
		"vastus lateralis",
		"rectus femoris",
		"vastus medialis",
		"peroneus longus",
		"anterior tibialis",
		"gastrocnemius",
		"soleus",
		"1st cervical nerves",
		"spinal cord",
		"1st thoracic nerves",
		"radial nerve",
		"musculocutaneous nerve",
		"median nerves",
		"ulnar nerves",
		"1st lumbar nerves",
		"femoral nerves",
		"1st sacral nerves",
		"pudendal nerve",
		"posterior femoral cutaneous nerve",
		"saphenous nerve",
		"deep peroneal nerve",
		"sciatic nerves",
		"common peroneal nerve",
		"tibial nerve",
		"superficial peroneal nerve",
		"nasal cavity",
		"oral cavity",
		"thyroid cartilage",
		"epiglottis",
		"larynx",
		"vocal cord",
		"esophagus",
		"trachea",
		"right lung",
		"left lung",
		"upper lobe",
		"middle lobe",
		"lower lobe",
		"upper lobe(left lung)",
		"lower lobe(left lung)",
		"heart",
		"diaphragm",
		"tongue",
		"salivary glands",
		"esophagus",
		"liver",
		"stomach",
		"gallbladder",
		"duodenum",
		"pancreas",
		"transverse colon",
		"descending colon",
		"ascending colon",
		"cecum",
		"ileum",
		"vermiform appendix",
		"sigmoid colon",
		"rectum",
		"anus(digestive)",
		"abdominal aorta",
		"inferior vena cava(urinary)",
		"celiac trunk",
		"suprarenal gland",
		"cortex",
		"medulla",
		"superior mesenteric artery(urinary)",
		"renal papilla",
		"calyx",
		"renal pelvis",
		"renal vein(urinary)",
		"right kidney",
		"left kidney",
		"inferior mesenteric artery",
		"ureter",
		"common iliac artery(urinary)",
		"common iliac vein",
		"urinary bladder",
		"urethra",
		"ovary",
		"fallopian tube",
		"uterus",
		"pouch of Douglas",
		"uterovesical pouch",
		"urinary bladder",
		"rectum",
		"cervix of uterus",
		"vagina",
		"symphysis pubis",
		"clitoris",
		"urethra",
		"labia minora",
		"labia majora",
		"anus",
		"buttock",
		"thigh",
		"pinna",
		"acoustic meatus",
		"eardrum",
		"malleus",
		"incus",
		"stapes",
		"semicircular canals",
		"tympanic cavity",
		"vestibular nerve",
		"cochlear nerve",
		"vestibule",
		"cochlea",
		"Eustachian tube",
		"internal carotid arteries",
		"internal jugular vein(ear)",
		"internal ear",
		"middle ear",
		"external ear",
		"frontal sinus",
		"nasal bone",
		"septal cartilage of nose",
		"greater alar cartilage",
		"maxilla",
		"tongue",
		"hard palate",
		"nasal concha",
		"sphenoidal sinus",
		"nasopharynx",
		"Eustachian tube",
		"soft palate",
		"uvula",
		"upper eyelid",
		"eyelash",
		"pupil",
		"iris",
		"sclera",
		"lower eyelid",
		"lacrimal caruncle",
		"cornea",
		"anterior chamber",
		"posterior chamber",
		"ciliary body",
		"suspensory ligament",
		"retina",
		"sclera",
		"fovea",
		"optic nerve",
		"choroid",
		"superior rectus muscle",
		"inferior rectus muscle",
		"hyaloid canal",
		"urinary bladder",
		"seminal vesicle",
		"rectum",
		"prostate",
		"ejaculatory duct",
		"symphysis pubis",
		"testicle",
		"epididymis",
		"scrotum",
		"cowper\u2019s gland",
		"corpus spongiosum",
		"glans penis",
		"male urethra",
		"penis"
	};
	
	/**
	 * The search field with suggestions; it is looked up again by setupViews after each
	 * setContentView, because views of a replaced layout are no longer on screen and a stale
	 * reference would drive an invisible widget.
	 */
	AutoCompleteTextView searchInput;
	/**
	 * The custom view that draws the system drawing, the marker given through setPoints and the
	 * zoom and pan given through setTransform; it is also rebound on every layout change, so the
	 * state pushed into it is lost with the old layout.
	 */
	SearchImageTextView imageView;
	/**
	 * Shows the description; it scrolls through ScrollingMovementMethod, which keeps its own
	 * scroll offset, so showTerm scrolls it back to the top before swapping the text.
	 */
	TextView  infoText;
	
	/**
	 * Pinch-zoom state, kept in package-private fields like the rest of the gesture state, so a
	 * listener object built with this activity can carry a value from one touch event to the next.
	 */
	float pinchStartSpacing;
	float pinchSpacing;
	float pinchStartPanX;
	float pinchStartPanY;
	float pinchStartZoom;
	
	/**
	 * Size of the view in pixels; both start at 0 until something assigns them.
	 */
	int viewWidth = 0;
	int viewHeight = 0;
	/**
	 * Pixel size of the drawing now shown, as handed to imageView.setImageSize. showTerm sets it
	 * per body system, for example 1200×1209 for the urinary drawing, and setupViews sets 500×944
	 * for the initial drawing shown before any search.
	 */
	int imageWidth = 0;
	int imageHeight = 0;
	/**
	 * Allocated once with the activity and starting at (0, 0), so code reading it before any touch
	 * sees the origin rather than null.
	 */
	PointF lastTouchPoint = new PointF();
	/**
	 * Pan offset passed together with scale to imageView.setTransform; showTerm and
	 * onConfigurationChanged both put it back to (0, 0), so a new term or a new layout starts
	 * unpanned.
	 */
	float translateX = 0;
	float translateY = 0;
	
	/**
	 * Start point of a drag; both coordinates are 0 until a drag sets them.
	 */
	float dragStartX = 0;
	float dragStartY = 0;
	/**
	 * Zoom factor handed to setTransform, where 1 is the unzoomed state; showTerm and
	 * onConfigurationChanged restore it to 1 along with the pan reset.
	 */
	float scale = 1f;
	boolean fitToScreen = true;
	/**
	 * A single Matrix created with the activity; a new Matrix is the identity, so it applies no
	 * transform until something changes it.
	 */
	Matrix imageMatrix = new Matrix();
	/**
	 * Index into terms of the term on screen, or -1 when there is none. showTerm sets it to -1
	 * before each lookup, so a failed search also clears it while the old drawing and text stay
	 * visible. A rotation leaves it unchanged.
	 */
	int selectedIndex = -1;
	/**
	 * Whether panning is on; false at start, and set back to false by onConfigurationChanged
	 * together with the zoom and pan reset.
	 */
	boolean panEnabled = false;
	/**
	 * True while a two-finger pinch is under way; false at start.
	 */
	boolean pinching = false;
	/**
	 * Holds only bitmaps decoded by showTerm. The initial drawing is set through setImageResource
	 * and is not stored here, so a Back press before any search finds null and recycles nothing.
	 * Each new term overwrites the reference with the newly decoded bitmap.
	 */
	Bitmap bitmap = null;
	
	// marker position (x, y) of each term on its image, two values per term
	
	float[] hotspots = new float[] {
		345f,213f,188f,290f,394f,386f,393f,467f,393f,612f,523f,488f,432f,336f,387f,721f,271f,
		738f,473f,609f,550f,608f,514f,594f,314f,584f,471f,773f,562f,654f,344f,801f,606f,627f,
		395f,908f,348f,940f,528f,895f,374f,
		67f,409f,71f,402f,109f,382f,121f,375f,149f,300f,184f,298f,222f,375f,251f,424f,281f,
		234f,305f,343f,340f,377f,373f,516f,355f,570f,416f,426f,419f,377f,456f,308f,610f,446f,
		729f,296f,847f,278f,783f,584f,457f,
		365f,157f,401f,155f,424f,192f,354f,203f,488f,228f,283f,237f,621f,244f,367f,249f,398f,
		228f,419f,251f,377f,240f,610f,221f,399f,349f,385f,325f,415f,162f,402f,389f,373f,395f,
		180f,257f,392f,461f,346f,536f,404f,543f,322f,618f,447f,627f,303f,943f,480f,963f,457f,
		306f,306f,261f,387f,71f,355f,94f,403f,127f,391f,181f,426f,178f,257f,211f,321f,232f,
		521f,272f,487f,278f,314f,341f,385f,375f,137f,309f,146f,327f,588f,337f,163f,305f,441f,
		485f,391f,499f,344f,180f,327f,
		513f,283f,577f,424f,564f,408f,644f,263f,779f,277f,797f,415f,778f,299f,840f,367f,125f,
		376f,
		101f,368f,163f,509f,217f,458f,193f,659f,230f,91f,234f,367f,312f,397f,383f,365f,452f,
		394f,508f,345f,522f,413f,585f,279f,871f,312f,634f,471f,734f,301f,753f,480f,864f,405f,
		80f,408f,155f,417f,273f,629f,95f,663f,152f,646f,205f,146f,117f,405f,
		340f,257f,425f,533f,413f,237f,560f,204f,658f,200f,786f,596f,547f,630f,761f,421f,681f,
		542f,860f,428f,
		75f,392f,33f,407f,296f,356f,584f,488f,623f,359f,661f,399f,686f,394f,660f,431f,724f,
		541f,794f,296f,802f,317f,900f,347f,855f,335f,923f,476f,912f,403f,935f,404f,986f,649f,
		231f,576f,227f,644f,357f,531f,327f,
		813f,358f,810f,393f,653f,435f,798f,436f,761f,426f,727f,441f,543f,448f,451f,542f,745f,
		556f,641f,547f,537f,657f,491f,823f,744f,856f,610f,1033f,615f,1150f,
		342f,408f,284f,433f,323f,485f,498f,526f,369f,532f,299f,568f,515f,680f,453f,590f,432f,
		674f,184f,626f,256f,714f,361f,701f,366f,780f,284f,795f,521f,784f,698f,782f,377f,926f,
		123f,133f,440f,477f,756f,451f,749f,323f,786f,348f,862f,386f,777f,245f,817f,434f,1012f,
		286f,
		1066f,317f,909f,418f,1016f,397f,1035f,627f,820f,606f,644f,719f,406f,916f,685f,917f,947f,903f,
		233f,312f,183f,411f,87f,514f,28f,614f,259f,688f,387f,815f,438f,680f,315f,539f,582f,
		493f,567f,609f,627f,636f,586f,705f,657f,784f,404f,243f,216f,350f,463f,412f,402f,463f,
		618f,457f,432f,611f,676f,462f,98f,908f,123f,1066f,180f,1121f,206f,1178f,217f,866f,609f,
		847f,472f,720f,649f,963f,754f,1148f,569f,1213f,308f,697f,303f,1307f,435f,1013f,648f,233f,
		790f,299f,787f,440f,596f,389f,711f,385f,366f,281f,301f,728f,376f,686f,342f,858f,623f,
		490f,156f,492f,76f,811f,147f,693f,96f,518f
		};
		
		/**
		 * Read at the same index as terms, so its order must follow that list entry for entry, or
		 * a term shows another term's text. The muscle entries are built from four labelled parts,
		 * ORIGIN, INSERTION, NERVE and ACTIONS, each followed by a blank line made with two
		 * newlines except the last; the other entries are plain prose. The // labels between
		 * entries are never read by the code. Unlike terms, this is an instance field, built anew
		 * with each activity instance.
		 */
		String[] descriptions = new String[] {
				//forehead
				"ORIGIN: galea aponeurosis, anterior to the vertex\n\n" +
				"INSERTION: skin above the nose and eyes\n\n" +
				"NERVE: temporal branch of facial nerve\n\n" +
				"ACTIONS: raise the eyebrows and wrinkle the brow",
				
				//temporalis
				"ORIGIN: temporal lines on the parietal bone of the skull \n\n" + 
				"INSERTION: coronoid process of the mandible \n\n" +
				"NERVE: mandibular nerve (V3) \n\n" +
				"ACTIONS: elevation and retraction of mandible",
				
				//procerus
				"ORIGIN: From fascia over the lower of the nasal bone \n\n" +
				"INSERTION: Into the skin of the lower part of the forehead between the eyebrows \n\n" +
				"NERVE: Buccal Branch of the facial nerve \n\n" +
				"ACTIONS: Draws down the medial angle of the eyebrow giving expressions of frowning",
				
				//nasalis
				"ORIGIN: Maxilla \n\n" +
				"INSERTION: Nasal bone \n\n" +
				"NERVE: Buccal branch of the facial nerve \n\n" +
				"ACTIONS: Compresses bridge, depresses tip of nose, elevates corners of nostrils",
				
				//depressor septi
				"ORIGIN: incisive fossa of the maxilla \n\n" +
				"INSERTION: nasal septum and back part of the alar part of nasalis muscle \n\n" +
				"NERVE: Buccal branch of the facial nerve \n\n" +
				"ACTIONS: Depression of nasal septum",
				
				//orbicularis oculi
				"ORIGIN: frontal bone; medial palpebral ligament; lacrimal bone\n\n" +
				"INSERTION: lateral palpebral raphe\n\n" +
				"NERVE: Zygomatic branches of Facial Nerve\n\n" +
				"ACTIONS: closes eyelids",
				
				//depressor supercilii
				"ORIGIN: Medial orbital rim \n\n" +
				"INSERTION: Medial aspect of bony orbit \n\n" +
				"NERVE: Facial nerve \n\n" +
				"ACTIONS: Depression of eyebrow",
				
				"ORIGIN: Maxilla and mandible \n\n"	+
				"INSERTION: Skin around the lips \n\n" +
				"NERVE: cranial nerve VII, buccal branch of the facial nerve \n\n" +
				"ACTIONS: \tIt is sometimes known as the kissing muscle because it is used to pucker the lips.",
				
				"ORIGIN: tubercle of mandible \n\n" +
				"INSERTION: modiolus of mouth \n\n" +
				"NERVE: mandibular branch of facial nerve \n\n" +
				"ACTIONS: depresses angle of mouth",
				
				"ORIGIN: maxilla \n\n" +
				"INSERTION: modiolus \n\n" +
				"NERVE: facial nerve \n\n" +
				"ACTIONS: smile (elevates angle of mouth)",
				
				"ORIGIN: anterior of zygomatic \n\n" +
				"INSERTION: modiolus of mouth \n\n" +
				"NERVE: zygomatic branch of facial nerve \n\n" +
				"ACTIONS: draws angle of mouth upward and laterally",
				
				"ORIGIN: zygomatic bone \n\n" +
				"INSERTION: skin of the upper lip \n\n" +
				"NERVE: facial nerve, buccal branch \n\n" +
				"ACTIONS: elevates upper lip",
				
				"ORIGIN: Medial infra-orbital margin \n\n" +
				"INSERTION: Skin and muscle of the upper lip (labii superioris) \n\n" +
				"NERVE: zygomatic branch of the facial nerve (C.N. VII) \n\n" +
				"ACTIONS: Elevates the upper lip",
				
				"ORIGIN: oblique line of the mandible, between the symphysis and the mental foramen \n\n" +
				"INSERTION: skin of the lower lip \n\n" +
				"NERVE: mandibular branch of facial nerve \n\n" +
				"ACTIONS: draws the lower lip downward and laterally",
				
				"ORIGIN: parotid fascia \n\n" +
				"INSERTION: modiolus \n\n" +
				"NERVE: \tBuccal branch of the facial nerve \n\n" +
				"ACTIONS: draw back angle of mouth",
				
				"ORIGIN: anterior mandible \n\n" +
				"INSERTION: chin \n\n" +
				"NERVE: mandibular branch of facial nerve \n\n" +
				"ACTIONS: elevates and wrinkles skin of chin, protrudes lower lip",
				
				//masseter
				"ORIGIN: zygomatic arch and maxilla \n\n" +
				"INSERTION: coronoid process, ramus of mandible, cementomaxillary tendon and cementomandibular tendon \n\n" +
				"NERVE: mandibular nerve (V3) \n\n" +
				"ACTIONS: elevation (as in closing of the mouth) and protraction of mandible",
				
				//sternohyoid
				"ORIGIN: manubrium of sternum \n\n" +
				"INSERTION: hyoid bone \n\n" +
				"NERVE: \tansa cervicalis \n\n" +
				"ACTIONS: depresses hyoid",
				
				//sternothyroid
				"ORIGIN: manubrium \n\n" +
				"INSERTION: thyroid cartilage \n\n" +
				"NERVE: Ansa cervicalis \n\n" +
				"ACTIONS: depresses thyroid cartilage",
				
				//platysma
				"ORIGIN: subcutaneous skin over delto-pectoral region \n\n" +
				"INSERTION: invests in the skin widely over the mandible \n\n" +
				"NERVE: cervical branch of facial nerve (VII cranial) \n\n" +
				"ACTIONS: depress mandible and lower lip, tenses the skin over the lower neck",
				
				//frontal
				"Flat skull bone forming the forehead and top of the eye sockets, and articulating especially with the parietal.",
				
				//parietal
				"Flat skull bone that protects mainly the organs responsible for hearing and equilibrium.",
				
				//zygomatic
				"Bone forming the cheek pouch and the outer edge of the eye socket.",
				
				//maxilla
				"Toothed bone forming the upper jaw; it helps to form the palate, eye sockets and nasal fossae.",
				
				//mandible
				"Movable toothed bone forming the lower jaw; it is the only movable bone in the head and its articulation with the temporal bone allows the jaw to move.",
				
				//clavicle
				"Long inward-curving bone located between the acromion and the sternum.",
				
				//scapula
				"Large thin flat bone articulating with the clavicle and the humerus to form the shoulder; numerous shoulder and back muscles are attached to it.",
				
				//sternum
				"Long flat bone to which the ribs, in particular, are attached.",
				
				//ribs
				"Slender curved bones articulating with the dorsal vertebrae and the sternum; the 12 pairs of ribs make up the lateral walls of the thorax.",
				
				//humerus
				"Long arm bone articulating with the scapula to form the shoulder, and with the radius and the ulna to form the elbow.",
				
				//floatingribs
				"Thin curved bone articulating with the dorsal vertebrae at one end and remaining free at the other end.",
				
				//spinalcolumn
				"Movable bony axis made up of various parts articulating with each other (vertebrae); it supports the skeleton and contains the spinal cord.",
				
				//ulna
				"Long bone forming the inner portion of the forearm located between the humerus and the carpus (hand bone).",
				
				//radius
				"Long bone making up the outer section of the forearm; it is connected especially to the carpal bones to form the wrist joint.",
				
				//ilium
				"Large flat bone made up of three fused bones that attach the lower limb to the trunk; the ilium, sacrum and coccyx form the pelvis.",
				
				//sacrum
				"Bone made up of five fused vertebrae located between the lumbar and coccyx vertebrae.",
				
				//femur
				"Long thigh bone articulating with the iliac bone, tibia and patella; it is the longest bone in the human body.",
				
				//patella
				"Flat triangular slightly bulging and mobile bone articulating mainly with the femur; this knee bone allows the lower limb to flex and extend.",
				
				
				//tibia
				"Long bone forming the inner portion of the leg located between the femur and the tarsus (foot bone).",
				
				//fibula
				"Long bone forming the outer portion of the leg located between the femur and the tarsus (foot bone).",
				
				//carpus
				"Carpus is the bones connecting the hand to forearm. The main role of the carpus is to facilitate effective positioning of the hand and powerful use of the extensors and flexors of the forearm, but the mobility of individual carpal bones increase the freedom of movements at the wrist",
				
				//internal jugular vein
				"Vein collecting blood from the encephalon and from one portion of the face and neck; it is the largest vein in the neck.",
				
				//common carotid artery
				"Branch of the aorta flowing to the head and upper portion of the neck; it is divided into internal and external carotid arteries.",
				
				//subclavian artery
				"Main artery of the upper limb passing through the clavicle and extending through the axillary artery; it also flows to the lower section of the neck.",
				
				//subclavian vein
				"Vein collecting blood from the arm and part of the neck and face; it passes beneath the clavicle and receives the flow of the external jugular vein, among others.",
				
				//axillary artery
				"Artery crossing the hollow of the armpit and extending through the brachial artery; it also circulates through the thoracic wall and the shoulder.",
				
				//axillary vein
				"Deep vein running through the hollow of the armpit and ending at the subclavian vein; it receives the flow of the shoulder and thorax veins, among others.",
				
				//brachial artery
				"Artery flowing along the humerus and supplying the flexor muscles of the arm; it divides into the radial and ulnar arteries at the bend in the elbow.",
				
				//pulmonary artery
				"Artery carrying blood that is poor in oxygen and rich in carbon dioxide to the lungs; it is the only artery that transports oxygen-poor blood.",
				
				//arch of aorta
				"Second segment of the aorta, which branches into the arteries flowing to the head and upper limbs; with the ascending aorta, it forms the arch of the aorta.",
				
				//pulmonary vein
				"Vein that returns blood to the heart after it has been oxygenated in the lungs; unlike other veins, the pulmonary veins carry oxygen-rich blood.",
				
				//superior vena cava
				"Vein carrying deoxygenated blood from the upper body (above the diaphragm) back to the right atrium.",
				
				//cephalic vein
				"Superficial vein of the outer arm emptying into the axillary vein; it also receives blood from the superficial veins of the shoulder.",
				
				//superior metenteric artery
				"Branch of the abdominal aorta that supplies blood to the ascending colon and half of the transverse colon.",
				
				//inferior vena cava
				"Vein carrying blood deoxygenated in the lower portion of the body (below the diaphragm) to the right atrium; it is the largest vein in the organism.",
				
				//external jugular
				"The external jugular vein receives the greater part of the blood from the exterior of the cranium and the deep parts of the face, being formed by the junction of the posterior division of the retromandibular vein with the posterior auricular vein.",
				
				//renal artery
				"Branch of the abdominal aorta circulating blood to the kidney.",
				
				//renal vein
				"Large vein collecting blood from the kidney; it flows into the inferior vena cava.",
				
				//basilic vein
				"Large superficial vein of the inner surface of the arm; it connects to the humeral vein in the armpit to form the axillary vein.",
				
				//abdominal aorta
				"Fourth segment of the aorta circulating to all the organs and to the walls of the abdomen; it branches into the common iliac arteries.",
				
				//common iliac artery
				"Branch of the abdominal aorta that circulates blood to the pelvis and the lower limbs; it divides into the internal and external iliac arteries.",
				
				//internal iliac artery
				"Branch of the common iliac artery flowing to the pelvis, the genital organs and the inner thigh.",
				
				//femoral artery
				"Main artery of the lower limb; it is a continuation of the external iliac artery and runs along the femur.",
				
				//femoral vein
				"Vein collecting blood from the deep structures of the thighs and receives blood from the great saphenous vein, among others.",
				
				//anterior tibial artery
				"Artery running along the front of the leg and supplying blood to the extensor muscles; it extends through the dorsal artery of the foot.",
				
				//great saphenous
				"Superficial vein collecting blood from the inner leg and thigh and receiving blood from certain veins of the foot; it is the longest vein in the body.",
				
				//intercostals arteries
				"The intercostal arteries are a group of arteries that supply the area between the ribs, called the intercostal space.",
				
				"The intercostal veins are a group of veins which drain the area between the ribs, called the intercostal space.",
				
				//frontal
				"ORIGIN: galea aponeurosis, anterior to the vertex\n\n" +
					"INSERTION: skin above the nose and eyes\n\n" +
					"NERVE: temporal branch of facial nerve\n\n" +
					"ACTIONS: raise the eyebrows and wrinkle the brow",
					
				//orbicularis				
				"ORIGIN: frontal bone; medial palpebral ligament; lacrimal bone\n\n" +
					"INSERTION: lateral palpebral raphe\n\n" +
					"NERVE: Zygomatic branches of Facial Nerve\n\n" +
					"ACTIONS: closes eyelids",
					
				//masseter
				"ORIGIN: zygomatic arch and maxilla\n\n" + 
						"INSERTION: coronoid process, ramus of mandible, cementomaxillary tendon and cementomandibular tendon\n\n" +
						"NERVE: mandibular nerve (V3)\n\n" +
						"ACTIONS: elevation (as in closing of the mouth) and protraction of mandible",
					
				//SCM
				"ORIGIN: manubrium of sternum, medial portion of clavicle\n\n" +
					"INSERTION: mastoid process of the temporal bone\n\n" +
					"NERVE: motor: accessory nerve; sensory: cervical plexus\n\n" +
					"ACTIONS: rotates to side opposite of contraction; laterally flexes to the contracted side; bilaterally flexes the neck",
						
					
				//trapezius
				"ORIGIN: external occipital protuberance, nuchal ligament, medial superior nuchal line, spinous processes of vertebrae C7-T12\n\n" +
				
			"INSERTION: posterior border of the lateral third of the clavicle, acromion process, and spine of scapula\n\n" +

			"NERVE: accessory nerve (motor),cervical spinal nerves C3 and C4 (motor and sensation)\n\n" +
			
			"ACTIONS: rotation, retraction, elevation, and depression of scapula",
		
		
		//deltoid
		"ORIGIN: the anterior border and upper surface of the lateral third of the clavicle, acromion, line of the scapula\n\n" +
		
		"INSERTION: deltoid tuberosity of humerus\n\n" +
		
		"NERVE: Axillary nerve\n\n" +
		
		"ACTIONS: shoulder abduction, flexion and extension",
		
		//pec major
		"ORIGIN: medial 1/3 of clavicle, anterior aspect of manubrium & length of body of sternum, cartilaginous attachments of upper 6 ribs, external oblique's aponeurosis \n\n" +
		"INSERTION: lateral lip of bicipital groove to the crest of the greater tubercle, clavicular fibers insert more distally; sternal fibers more proximally \n\n" +
		"NERVE: lateral pectoral nerve, C5,6,7 to clavicular portion, medial pectoral nerve, C8,T1 to sternal portion \n\n" +
		"ACTIONS: adducts humerus, medially rotates humerus, flexion of the arm from extension (clavicular portion)",
		
		//biceps
		"ORIGIN: long head- supraglenoid tubercle and glenohumeral labrum, short head- tip of the coracoid process of the scapula \n\n" +
		"INSERTION: radial tuberosity, bicipital aponeurosis \n\n" +
		"NERVE: musculocutaneous nerve, C5,6 \n\n" +
		"ACTIONS: flexes elbow and supinates forearm",
		
		//triceps
		"ORIGIN: long head- infraglenoid tubercle of scapula, lateral head- posterior humerus, medial head- posterior humerus \n\n" +
		"INSERTION: olecranon process of ulna \n\n" +
		"NERVE: radial nerve and axillary nerve (long head) \n\n" +
		"ACTIONS: extends forearm, long head adducts shoulder",
		
		//external oblique
		"ORIGIN: Ribs 5-12 \n\n" +
		"INSERTION: Iliac crest, Pubic tubercle, Linea alba \n\n" +
		"NERVE: Intercostal nerves (T7-11) and Subcostal nerve (T12) \n\n" +
		"ACTIONS: Contralateral rotation of torso",
		
		//rectus abdominis
		"ORIGIN: pubis \n\n" +
		"INSERTION: Costal cartilage of ribs 5-7, xiphoid process of sternum \n\n" +
		"NERVE: segmentally by thoraco-abdominal nerves (T7 to T12) \n\n" +
		"ACTIONS: Flexion of the lumbar spine",
		
		
		//pronator teres
		"ORIGIN: lateral epicondyle via the CET (common extensor tendon), antebrachial fascia \n\n" +
		"INSERTION: base of middle phalanx of each of the four fingers, base of distal phalanx of each of the four fingers \n\n" +
		"NERVE: posterior interosseous nerve of the radial nerve, C6,7,8 \n\n" +
		"ACTIONS: extends the four medial digits, extends the wrist if fingers flexed, abducts the digits (spreads the digits as it extends them)",
		
		//brachioradialis
		"ORIGIN: Lateral supracondylar ridge of the humerus \n\n" +
		"INSERTION: Distal radius (Radial styloid process) \n\n" +
		"NERVE: radial nerve \n\n" +
		"ACTIONS: \tFlexion of forearm",
		
		//longpalmaris
		"ORIGIN: medial epicondyle via the CFT (common flexor tendon), antebrachial fascia \n\n" +
		"INSERTION: base of the 2nd and sometimes 3rd metacarpals \n\n" +
		"NERVE: median nerve, C6,7 \n\n" +
		"ACTIONS: Flexion and abduction at wrist",
		
		//ulnar flexor wrist
		"ORIGIN: lower lateral supracondylar ridge (below the brachioradialis), lateral intermuscular septum of humerus \n\n" +
		"INSERTION: base of 2nd metacarpal \n\n" +
		"NERVE: radial nerve \n\n" +
		"ACTIONS: extends the hand at the wrist, radially deviates the hand at the wrist, weakly flexes the forearm at the elbow, weakly supinates the forearm",
		
		//tensor of fascia
		"ORIGIN: iliac crest \n\n" +
		"INSERTION: iliotibial tract \n\n" +
		"NERVE: Superior gluteal nerve (L4-L5) \n\n" +
		"ACTIONS: Thigh - flexion, medial rotation, abduction. Trunk stabilization.",
		
		//adductor longus
		"ORIGIN: pubic body just below the pubic crest \n\n" +
		"INSERTION: middle third of linea aspera \n\n" +
		"NERVE: anterior branch of obturator nerve \n\n" +
		"ACTIONS: adduction of thigh, flexion",
		
		//platysma
		"ORIGIN: subcutaneous skin over delto-pectoral region \n\n" +
		"INSERTION: invests in the skin widely over the mandible \n\n" +
		"NERVE: cervical branch of facial nerve (VII cranial) \n\n" +
		"ACTIONS: depress mandible and lower lip, tenses the skin over the lower neck",
		
		//sartorius
		"ORIGIN: anterior superior iliac spine (ASIS) \n\n" +
		"INSERTION: upper medial surface of body of tibia, contributes to pez anserine \n\n" +
		"NERVE: branches of femoral nerve, L2,3 \n\n" +
		"ACTIONS: flexes hip and knee, laterally rotates thigh if flexed at the hip",
		
		//vastus lateralis
		"ORIGIN: Greater trochanter, Intertrochanteric line, and Linea aspera of the Femur \n\n" +
		"INSERTION: Patella via the Quadriceps tendon and Tibial tuberosity via the Patellar ligament \n\n" +
		"NERVE: femoral nerve \n\n" +
		"ACTIONS: Extends and stabilizes knee",
		
		//rectus femoris
		"ORIGIN: anterior head: anterior inferior iliac spine (AIIS), posterior head: ilium just above the acetabulum \n\n" +
		"INSERTION: common quadriceps tendon into patella, tibial tuberosity via patellar ligament \n\n" +
		"NERVE: femoral nerve \n\n" +
		"ACTIONS: knee extension; hip flexion",
		
		//vastus medialis
		"ORIGIN: intertrochanteric line of femur, medial aspect of linea aspera \n\n" +
		"INSERTION: common quadriceps tendon into patella, tibial tuberosity via patellar ligament \n\n" +
		"NERVE: femoral nerve \n\n" +
		"ACTIONS: extends knee",
		
		//peroneus longus
		"ORIGIN: fibula \n\n" +
		"INSERTION: first metatarsal, medial cuneiform \n\n" +
		"NERVE: Superficial fibular (peroneal) nerve \n\n" +
		"ACTIONS: plantarflexion, eversion",
		
		//anterior tibialis
		"ORIGIN: body of tibia \n\n" +
		"INSERTION: medial cuneiform and first metatarsal bones of the foot \n\n" +
		"NERVE: Deep Fibular (peroneal) nerve \n\n" +
		"ACTIONS: Dorsiflexion and Inversion of the foot",
		
		//gastrocnemius
		"ORIGIN: superior to articular surfaces of lateral condyle of femur and medial condyle of femur \n\n" +
		"INSERTION: tendo calcaneus (achilles tendon) into mid-posterior calcaneus  \n\n" +
		"NERVE: tibial nerve, S1-S2 \n\n" +
		"ACTIONS: plantar flexes foot, flexes knee",
		
		//soleus
		"ORIGIN: upper fibula, soleal line of tibia \n\n" +
		"INSERTION: tendo calcaneus (calcaneal tendon) \n\n" +
		"NERVE: tibial nerve, specifically, nerve roots L5\u2013S2 \n\n" +
		"ACTIONS: plantarflex the foot",
		
		//cervical nerves
		"The cervical nerves are the spinal nerves from the cervical vertebrae. Although there are seven cervical vertebrae (C1-C7), there are eight cervical nerves (C1-C8).",
		
		//spinal cord
		"The spinal cord is a long, thin, tubular bundle of nervous tissue and support cells that extends from the brain.",
		
		//thoracic nerves
		"The thoracic nerves are the spinal nerves emerging from the thoracic vertebrae.",
		
		//radial nerve
		"Branch of the brachial plexus providing nerve sensation especially in the extensor muscles of the upper limb and fingers.",
		
		//musculocutaneous nerve
		"The musculocutaneous nerve in the arm is formed by splitting the brachial plexus at the inside border of the pectoral muscles into two branches.",
		
		//median nerves
		"Branch of the brachial plexus providing nerve sensation to various muscles in the lower part of the forearm and part of the hand, where it divides into five branches.",
		
		//ulnar nerves
		"Branch of the brachial plexus providing nerve sensation, with the median nerve, especially to the flexor muscles of the hand and toes.",
		
		//lumbar nerves
		"The lumbar nerves are the five spinal nerves emerging from the lumbar vertebrae. They are divided into posterior and anterior divisions.",
		
		//femoral nerves
		"Femoral nerves are branches which stem from the lumbar nerves and divide into many smaller branches to supply motor impulses to the muscles of the thighs and legs; they receive sensory impulses from the skin of the thighs and the lower legs.",
		
		//sacral nerves
		"Several nerves whose branches ensure movement and sensation in the buttock and part of the thigh.",
		
		//pudendal nerve
		"The pudendal nerve is a somatic nerve in the pelvic region which is a large branch of the sacral plexus (L4-5, S1-4) that innervates the external genitalia of both sexes, as well as sphincters for the bladder and the rectum. It originates in Onuf's nucleus in the sacral region of the spinal cord.",
		
		//posterior femoral cutaneous nerve
		"The posterior femoral cutaneous nerve provides innervation to the skin of the posterior surface of the thigh and leg, as well as to the skin of the perineum.",
		
		//saphenous nerve
		"The saphenous nerve is the largest and longest branch of the femoral nerve; it supplies the skin on the inside of the leg.",
		
		//deep peroneal nerve
		"A terminal branch of the common peroneal nerve, passing into the anterior compartment of the leg and supplying the anterior tibial muscle.",
		
		//sciatic nerve
		"The sciatic nerves are branches of the lumbar nerves and are the largest and longest nerves in the body.",
		
		//common peroneal nerve
		"The common peroneal nerve, about one-half the size of the tibial nerve, is derived from the dorsal branches of the fourth and fifth lumbar and the first and second sacral nerves.",
		
		//tibial nerve
		"Branch of the sciatic nerve extending through the posterior tibial nerve and providing nerve sensation to certain muscles of the leg and the sole of the foot.",
		
		//superficial peroneal
		"A nerve that arises as a branch of the common peroneal nerve where it forks between the fibula and the peroneus longus.",
		
		//nasal cavity
		"Place where air inhaled through the nostrils is filtered and humidified; it also plays an olfactory role.",
		
		//oral cavity
		"Secondary entry point of the respiratory system (physical effort, partial obstruction of the nose); it also helps the ingestion of food.",

		//thyroid cartilage
		"The thyroid cartilage is the largest of the nine cartilages that make up the laryngeal skeleton, the cartilage structure in and around the trachea that contains the larynx.",

		//epiglottis
		"Movable cartilaginous plate ensuring that the larynx closes during ingestion of food so that food cannot enter the respiratory tract.",

		//larynx
		"Muscular cartilaginous duct at the upper terminal part of the trachea; it contains the vocal cords and plays a role in speech and respiration.",

		//vocal cord
		"Muscular fold aiding speech; the vocal cords close and vibrate when air is expelled from the lungs, thereby producing sound.",

		//esophagus
		"Muscular membranous channel of the anterior section of the digestive tract; it allows food to reach the stomach.",

		//trachea
		"Muscular cartilaginous tract that is a continuation of the larynx; it divides into two main bronchi, each of which ends in a lung, and allows air to pass.",

		//right lung
		"Respiratory organ divided into three lobes in which blood from the pulmonary artery is cleansed of carbon dioxide and enriched with oxygen.",

		//left lung
		"Respiratory organ divided into two lobes where blood from the pulmonary artery is cleansed of carbon dioxide and enriched with oxygen.",

		//upper lobe
		"Section of the right lung separated from the middle lobe by a horizontal fissure and from the lower lobe by an oblique fissure.",

		//middle
		"Section of the right lung separated from the upper lobe by a horizontal fissure and from the lower lobe by an oblique fissure.",

		//lower lobe of right lung
		"Section of the right lung separated from the middle and upper lobes by an oblique fissure.",

		//upper lobe of left lung
		"Section of the left lung separated from the lower lobe by the oblique fissure.",

		//lower lobe
		"Section of the left lung separated from the upper lobe by the oblique fissure.",

		//heart
		"Muscular organ divided into four chambers; its regular rhythmic contractions cause blood to circulate throughout the organism.",

		//diaphragm
		"Main muscle of inspiration separating the thorax from the abdomen; its contraction increases the size of the thoracic cage and lungs, into which inhaled air is carried.",

		//tongue
		"Flexible muscular structure of the oral cavity; it helps in tasting, masticating and ingesting food, and also facilitates speech.",

		//salivary glands
		"Each of the three pairs of organs secreting a liquid (saliva) that contains a digestive enzyme; it is used to moisten food to facilitate its ingestion.",

		//esophagus
		"Muscular membranous channel of the anterior section of the digestive tract; it allows food to reach the stomach.",

		//liver
		"Viscera secreting substances, including bile, that help digestion and break up certain toxins contained in the blood.",

		//stomach
		"Dilated section of the digestive tract; it stores, stirs and mixes food with the gastric juices it secretes before emptying it into the duodenum.",

		//gallbladder
		"Small reservoir where bile secreted by the liver gathers before emptying into the duodenum during digestion. Bile helps in the digestion of fatty substances.",

		//duodenum
		"Anterior section of the small intestine; secretions from the liver and pancreas, as well as food partially digested in the stomach, empty into it.",

		//pancreas
		"Digestive gland connected to the duodenum; produces secretions and hormones (especially insulin).",

		//transverse colon
		"Second segment of the colon (middle section of the large intestine). The right colon (the ascending colon plus half the transverse colon) mainly enables absorption of water.",

		//descending colon
		"Third segment of the colon; it stores waste before it is eliminated.",

		//ascending colon
		"First segment of the colon; it absorbs water from food residue before it is excreted.",

		//cecum
		"Anterior part of the large intestine; it receives food particles from the ileum.",

		//ileum
		"Terminal part of the small intestine between the jejunum and cecum.",

		//vermiform appendix
		"Tubular extension of the cecum; this appendage is occasionally the site of appendicitis, a severe inflammation.",

		//sigmoid colon
		"Fourth segment of the colon; it carries waste to the rectum.",

		//rectum
		"Terminal section of the large intestine preceding the anus.",

		//anus
		"Terminal orifice of the digestive tube controlled by a sphincter enabling ejection of fecal matter",

		//abdominal aorta
		"Fourth segment of the aorta circulating to all the organs and to the walls of the abdomen; it branches into the common iliac arteries.",

		//inferior vena cava
		"Vein carrying blood deoxygenated in the lower portion of the body (below the diaphragm) to the right atrium; it is the largest vein in the organism.",

		//celiac trunk
		"Large branch of the descending aorta dividing into three arteries that flow to various abdominal organs (stomach, gallbladder, liver, pancreas).",

		//suprarenal gland
		"Organ situated atop the kidney, not part of the urinary system; it secretes various hormones of the steroid and adrenal families.",

		//cortex
		"Outer portion of the renal tissue inserted between the Malpighian pyramids; it is made up of small vesicles that filter the blood and produce urine.",

		//medulla
		"Inner part of the renal tissue made up of Malpighian pyramids, cone-shaped structures that connect the urine collection canals.",

		//superior mesenteric artery
		"Branch of the abdominal aorta that supplies blood to the ascending colon and half of the transverse colon.",

		//renal papilla
		"Crest of the Malpighian pyramid (cone-shaped striated structure) made of urine collection canals; it opens into the calyx.",

		//calyx
		"Excretory cavity of the kidney; it collects urine flowing from the papillae and opens into the renal pelvis.",

		//renal pelvis
		"Broad section of the excretory renal tract resulting from the juncture of the calyxes; it extends into the ureter.",

		//renal vein
		"Large vein collecting blood from the kidney; it flows into the inferior vena cava.",

		//right kidney
		"Organ located beneath the liver; it filters the blood and secretes urine to eliminate toxic substances and waste from the body.",

		//left kidney
		"Organ located beneath the gallbladder; it filters the blood and secretes urine to eliminate toxic substances and waste from the body.",

		//inferior mesenteric artery
		"Branch of the abdominal aorta circulating blood to the descending colon and half the transverse colon.",

		//ureter
		"Long muscular membranous canal extending from the renal pelvis; it carries urine from the kidney to the urinary bladder.",

		//common iliac artery
		"Branch of the abdominal aorta that circulates blood to the pelvis and the lower limbs; it divides into the internal and external iliac arteries.",

		//common iliac vein
		"Vein carrying blood from the lower limb back to the inferior vena cava.",

		//urinary bladder
		"Muscular reservoir where urine from the kidneys collects before being evacuated through the urethra.",

		//urethra
		"Membranous canal enabling the evacuation of urine. In the male, it also allows sperm to pass.",

		//ovary
		"Female genital gland that produces eggs and the sex hormones estrogen and progesterone.",

		//fallopian tube
		"Canal through which the egg travels from the ovary to the uterus. Fertilization of the egg by the spermatozoon normally takes place in the upper section of the tube.",

		//uterus
		"Hollow muscular organ receiving the egg and, once fertilized, enabling its development and expulsion at the end of pregnancy.",

		//pouch of douglas
		"Small pouch formed by the fold of the peritoneum between the rectum and the uterus.",

		//uterovesical pouch
		"Small pouch formed by the fold of the peritoneum between the uterus and the bladder.",

		//urinary bladder
		"Muscular reservoir where urine from the kidneys collects before being evacuated through the urethra.",

		//urinal rectum
		"Terminal section of the large intestine preceding the anus.",

		//cervix of uterus
		"Lower narrow section of the uterus through which it connects with the vagina.",

		//vagina
		"Muscular canal located between the neck of the uterus and the vulva enabling copulation.",

		//symphysis pubis
		"Slightly movable fibrocartilaginous joint connecting the two pubes (anterior part of the two iliac bones).",

		//clitoris
		"Small erectile organ at the anterior section of the vulva constituting a major erogenous zone.",

		//urethra
		"Membranous canal enabling evacuation of urine from the bladder.",

		//labia minora
		"Mucous folds of the vulva located between the labia majora.",

		//labia majora
		"Thick cutaneous hairy folds of the vulva protecting the vaginal orifice.",

		//anus
		"Terminal orifice of the digestive tract enabling ejection of fecal matter.",

		//buttock
		"Fleshy part consisting mostly of muscles located at the base of the back.",

		//thigh
		"Section of the leg between the hip and the knee; it contains many powerful muscles.",

		//pinna
		"Soft cartilaginous outer portion of the ear located at the side of the head; it allows sounds to be collected.",

		//acoustic meatus
		"Canal carrying the sounds collected by the pinna to the eardrum. It is lined with hair and covered with cerumen, a waxy substance that retains dust particles.",

		//eardrum
		"Slender resistant elastic membrane; it vibrates when sound waves are received from the auditory canal, then transmits the waves to the ossicles.",

		//malleus
		"The malleus is a hammer-shaped small bone or ossicle of the middle ear which connects with the incus and is attached to the inner surface of the eardrum.",

		//incus
		"The incus is the anvil-shaped small bone or ossicle in the middle ear. It connects the malleus to the stapes.",

		//stapes
		"The stapes is the stirrup-shaped small bone in the middle ear which is attached through the incudostapedial joint to the incus laterally and to the fenestra ovalis. The stapes is the smallest and lightest bone in the human body.",

		//semicircular canals
		"The semicircular canals are three half-circular, interconnected tubes located inside each ear. The three canals are the lateral semicircular canal, the anterior semicircular canal, and the posterior semicircular canal.",

		//tympanic cavity
		"The tympanic cavity is a small cavity surrounding the bones of the middle ear.",

		//vestibular nerve
		"Nerve transmitting messages related to equilibrium to the brain; it emanates from the vestibule and the semicircular canals.",

		//cochlear nerve
		"Nerve transmitting auditory messages collected in the cochlea to the brain. The cochlear and vestibular nerves join to form the auditory nerve.",

		//vestibule
		"Bony structure into which the three semicircular canals open; with these canals, it is responsible for equilibrium.",

		//cochlea
		"Bony structure intended for hearing; it receives vibrations from the ossicles and transforms them into nervous impulses before transmitting them to the brain.",

		//eustachian tube
		"Tube connecting the middle ear to the nasopharynx; it allows outside air to pass through, thus equalizing air pressure on both sides of the eardrum.",

		//internal carotid arteries
		"In human anatomy, the internal carotid arteries are major arteries of the head and neck that supply blood to the brain.",

		//internal jugular vein
		"One of the two internal jugular veins collects the blood from the brain, the superficial parts of the face, and the neck.",

		//internal ear
		"Liquid-filled cavity hollowed out of the temporal bone that transforms sound vibrations into nerve influxes to be interpreted by the brain.",

		//middle ear
		"Air-filled cavity hollowed out of the temporal bone; it receives sounds from the external ear, amplifies them through the auricles and transmits them to the internal ear.",

		//external ear
		"Visible portion of the ear enabling sounds to be collected and directed to the middle ear through the acoustic meatus.",

		//frontal sinus
		"Cavity hollowed out of the frontal bone of the skull; it connects with the nasal fossae and warms inhaled air.",

		//nasal bones
		"Small flat bone forming the skeleton of the root of the nose; the two nasal bones join along the bridge of the nose.",

		//septal cartilage of the nose
		"Plate of resistant elastic tissue; it extends the bones of the nose and separates the nasal fossae.",

		//greater alar cartilage
		"Thin plate of resistant elastic tissue supporting the bridge of the nose and delimiting the contour of the nostril.",
		//maxilla
		"Toothed bone forming the jaw. The upper jawbone forms a part of the palate. The lower jawbone is the only movable bone in the head.",

		//tongue
		"Flexible muscular structure of the oral cavity; it helps in tasting, masticating and ingesting food, and also facilitates speech.",

		//hard palate
		"Bony section of the wall dividing the mouth from the nasal cavity; it is extended by the soft palate.",

		//nasal cha
		"Nasal concha is a long, narrow and curled bone shelf (shaped like an elongated sea-shell) that protrudes into the breathing passage of the nose. ",

		//sphenoid sinus
		"Cavity hollowed out of the sphenoid bone of the skull; it connects with the nasal fossae and warms inhaled air.",

		//nasopharynx
		"Section of the pharynx (meeting point of the respiratory and digestive tracts) through which the mouth connects with the nasal fossae and where the Eustachian tube opens.",

		//eustachian tube
		"Tube connecting the middle ear to the nasopharynx; it allows outside air to pass through, thus equalizing air pressure on both sides of the ear drum.",

		//soft palate
		"Muscular membranous section of the wall separating the mouth from the nasal cavity; it has a role especially in ingesting food and speaking.",

		//uvvula
		"Fleshy movable appendage that is an extension of the posterior edge of the soft palate; it aids in ingesting food and speaking.",

		//upper eyelids
		"Thin movable muscular membrane descending from the upper edge of the eye. The eyelids protect the eye, emit tears and discharge waste. Batting of the eyelashes is very frequent.",

		//eyelash
		"Each of the hairs lining the free edge of the eyelid; they prevent dust and other particles from entering the eye.",

		//pupil
		"Central orifice of the eye whose opening varies to regulate the amount of light entering the eye; light causes the pupil to contract.",

		//iris
		"Colored central portion of the eyeball composed of muscles whose dilation or contraction controls the opening of the pupil.",

		//sclera
		"Strong fibrous opaque membrane covered by the conjunctiva; it surrounds the eyeball and protects the inner structures.",

		//lower eyelids
		"Thin muscular membrane that is translucent and movable; it rises from the lower edge of the eye to protect and cleanse it.",

		//lacrimal caruncle
		"Small reddish mass located at the inner corner of the eye formed by the fold of the conjunctiva.",

		//cornea
		"Transparent fibrous membrane extending the sclera and whose curved shape makes light rays converge toward the inside of the eye.",

		//anterior chamber
		"Cavity of the eye between the cornea and the iris containing the aqueous humor.",

		//posterior chamber
		"Cavity of the eye between the iris and the lens containing the aqueous humor.",

		//ciliary body
		"Muscle tissue secreting the aqueous humor; its muscles enable the lens to change shape to adapt vision for near or far.",

		//suspensory ligament
		"Fibrous tissue connecting the ciliary body to the lens, holding it in place inside the eyeball.",

		//retina
		"Inner membrane at the back of the eye covered in light-sensitive nerve cells (photoreceptors); these transform light into an electrical impulse that is carried to the optic nerve.",

		//sclera
		"Strong fibrous opaque membrane covered by the conjunctiva; it surrounds the eyeball and protects the inner structures.",

		//fovea
		"Central depression of the yellow spot composed entirely of cones; the place where visual acuity is at its maximum.",

		//optic nerve
		"Nerve formed by the juncture of the nerve fibers of the retina; it carries visual information to the brain, where it is interpreted.",

		//choroid
		"Richly veined membrane located between the sclera and the retina, to which it carries nutrients and oxygen.",

		//superior rectus muscle
		"Muscle allowing the eyeball to move upward.",

		//inferior rectus muscle
		"Muscle allowing the eyeball to move downward.",

		//hyaloid canal
		"A small transparent canal runs through the vitreous body from the optical nerve disc to the lens.It provides an adjustable reservoir of mobile liquid.",

		//urinary bladder
		"Muscular reservoir where urine from the kidneys collects before being evacuated through the urethra.",

		//seminal vesicle
		"Enlargement of the deferent duct whose glands secrete a protein-rich viscous liquid that makes up about 60% of the sperm.",

		//rectum
		"Terminal section of the large intestine preceding the anus.",

		//prostate
		"Gland secreting a thick whitish liquid that aids in the formation of sperm and contributes to the mobility of the spermatozoa.",

		//ejaculatory duct
		"Muscular membranous duct extending the deferent canal and opening into the urethra in the prostrate gland." ,

		//symphysis
		"Slightly movable fibrocartilaginous joint connecting the two pubes (anterior part of the two iliac bones)." ,

		//testicle
		"Male genital gland that produces spermatozoa and the sex hormone testosterone." ,

		//epididymis
		"Small organ in which sperm produced by the testicles is stored and undergoes maturation; it is connected to the deferent duct." ,

		//scrotum
		"Cutaneous muscular pouch containing the testicles and regulating their temperature." ,

		//cowpers gland
		"Organ secreting a viscous substance emptying out into the urethra just before ejaculation to lubricate and to neutralize the acidity of residual traces of urine. ",

		//corpus spongiosum
		"Erectile tissue of the back of the penis extending to the gland." ,

		//glans penis
		"Bulging anterior terminal portion of the penis consisting of a spongy body; it is surrounded by the prepuce and is where the meatus of the urethra opens." ,

		//male urethra
		"Membranous duct enabling evacuation of urine and carrying sperm to the terminal part of the penis.",

		//penis
		"Organ enabling copulation as well as the evacuation of urine and sperm; during sexual arousal, it fills with blood and forms an erection."
	};
	
	// Shows the given term: loads the image of its body system, places the marker
	// and fills in the info text. Returns the term's index, or -1 if it is not in the list.
	int showTerm(String term) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888 and has no alpha channel, so a
		// 750×1024 drawing needs about 1.5 MB instead of 3 MB at its stored size. The decoder
		// treats this config as a preference, not a guarantee.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// terms holds 247 entries, so a match gives an index from 0 to 246.
		int count = terms.length;
		// Cleared before the loop so that, when nothing matches, selectedIndex is -1 rather than
		// the index of the term shown before.
		selectedIndex = -1;
		for (int index = 0; index < count; index++) {
			// The match ignores case, so "eustachian tube" finds "Eustachian tube", but an extra
			// space finds nothing. A null term throws NullPointerException here. The loop stops at
			// the first match. A term listed more than once, such as "frontalis" at indices 0 and
			// 68, always resolves to its first index. It therefore gets that entry's image, marker
			// and description.
			if (term.equalsIgnoreCase(terms[index])) {
				selectedIndex = index;
				break;
			}
		}
		// No match: -1 is returned at once, before the marker, text or drawing are touched, so the
		// screen keeps showing the previous term while selectedIndex now says none.
		if (selectedIndex < 0) {
			return selectedIndex;
		}
		
		// The marker for index i is the pair at 2i and 2i+1: index 0 reads hotspots[0] and
		// hotspots[1], giving 345 and 213; index 5 reads hotspots[10] and hotspots[11], giving 523
		// and 488. hotspots needs at least 494 values, two per term, or a high index throws
		// ArrayIndexOutOfBoundsException here.
		float[] marker = {hotspots[selectedIndex * 2], hotspots[selectedIndex * 2 + 1]};
		// A negative x marks a term without a marker: the marker is cleared with null, the window
		// title is set and the description appears without the NAME heading. Any x of 0 or more
		// takes the other branch.
		if (marker[0] < 0f) {
			// Passing null removes any marker left from the previous term.
			imageView.setPoints(null);
			setTitle("Visual anatomy - Search");
			// The TextView keeps its scroll offset across setText, so without this a description
			// read far down would leave the start of the next, maybe shorter, text off screen.
			infoText.scrollTo(0, 0);
			infoText.setText(descriptions[selectedIndex]);
		} else {
			// The array passed holds exactly one (x, y) pair.
			imageView.setPoints(marker);
			// The heading uses the name as listed, not the typed text: a search for "FEMUR"
			// matches index 36 and shows "NAME: femur", a blank line, then the femur description.
			String text = "NAME: " + terms[selectedIndex] + "\n\n";
			infoText.scrollTo(0, 0);
			infoText.setText(text + descriptions[selectedIndex]);
		}
		
		//image of the body system the term belongs to
		if (selectedIndex < 20) {
			// Each else-if tests only an upper bound, so the branches cover consecutive index
			// blocks in the order of terms. Index 36 (femur) fails < 20, passes < 41 and gets the
			// bone drawing at 750×1024; index 59 (abdominal aorta) fails < 41, passes < 68 and
			// gets the vessel drawing at 800×1024. The width and height set with each drawing are
			// passed on through setImageSize further down.
			imageWidth = 750;
			imageHeight = 1024;
			// decodeResource creates a new Bitmap on every call; the reference is kept in the
			// bitmap field so onKeyDown can recycle it, and setImageBitmap puts it on screen.
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscle_face_front, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 41) {
			imageWidth = 750;
			imageHeight = 1024;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bone000, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 68) {
			imageWidth = 800;
			imageHeight = 1024;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.artery_all, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 94) {
			imageWidth = 763;
			imageHeight = 1006;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.muscles_anterior, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 112) {
			imageWidth = 750;
			imageHeight = 1024;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nervous_system, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 129) {
			imageWidth = 800;
			imageHeight = 1024;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.respiratory_system, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 146) {
			imageWidth = 750;
			imageHeight = 1024;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.digestive_system, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 165) {
			imageWidth = 1200;
			imageHeight = 1209;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.urinary_system, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 182) {
			imageWidth = 750;
			imageHeight = 1024;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.female_rep, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 200) {
			// Indices 182–199 are the ear terms; among the drawings chosen here, this is the only
			// one wider than tall, 1192×980.
			imageWidth = 1192;
			imageHeight = 980;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ear_structure, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 213) {
			// Indices 200–212 are the nose and mouth terms; maxilla (204) and tongue (205) also
			// appear earlier, at 23 and 129, and a text search matches those first, opening the
			// bone and digestive drawings instead.
			imageWidth = 958;
			imageHeight = 1300;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nasal_big, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 233) {
			// Indices 213–232 are the eye terms; sclera appears at both 217 and 226, and a search
			// for it loads this drawing with the marker of index 217.
			imageWidth = 900;
			imageHeight = 1343;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eye_big, options);
			imageView.setImageBitmap(bitmap);
		} else if (selectedIndex < 247) {
			// Indices 233–246; urinary bladder, rectum and symphysis pubis listed here also appear
			// at 163, 144 and 174, so a search for them opens the urinary, digestive or female
			// drawing instead.
			imageWidth = 900;
			imageHeight = 1120;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.male_rep_system, options);
			imageView.setImageBitmap(bitmap);
		} else {
			imageWidth = 400;
			imageHeight = 947;
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.artery_all, options);
			imageView.setImageBitmap(bitmap);
		}
		
		// With the new drawing in place, the view goes back to CENTER_INSIDE and gets the
		// drawing's pixel size, then zoom returns to 1 and pan to (0, 0), so a term shown after
		// zooming into an earlier one starts unzoomed.
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageView.setImageSize(imageWidth, imageHeight);
		scale = 1f;
		translateY = 0f;
		translateX = 0f;
		// The offsets go first and the scale last, and the call uses the values just reset, so the
		// field state and what the view draws agree.
		imageView.setTransform(translateX, translateY, scale);
		// invalidate asks for a redraw, so the new marker and transform appear without waiting for
		// another event.
		imageView.invalidate();
		// Equals the index stored in selectedIndex, 0 to 246 on this path; callers can test it
		// against -1 to know whether the search matched.
		return selectedIndex;
	}
	
	/**
	 * Must run after each setContentView: findViewById only sees the current layout, so every view
	 * field, the adapter and all listeners are built again for the new views, and the drawing goes
	 * back to the initial bone image.
	 */
	private void setupViews(){
		// The casts assume these ids name views of the right type in both layouts; any other type
		// throws ClassCastException here.
		searchInput = (AutoCompleteTextView) findViewById(R.id.autocomplete_term);
        // ArrayAdapter's default filter lowercases both sides and matches the typed text against
        // the start of each term or of any word in it, once the field's threshold (two characters
        // by default) is reached: typing "ves" offers vestibular nerve, vestibule and seminal
        // vesicle. Terms listed twice appear as separate suggestions.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item, terms);
        searchInput.setAdapter(adapter);
        
        imageView = (SearchImageTextView) findViewById(R.id.ImageSearch);
	    
	    // getHeight reports the height in the current rotation, so the compact choice below is
	    // made again after each layout change; an 800×480 screen is compact in landscape, where
	    // the height is 480, and not in portrait, where it is 800.
	    Display display = getWindowManager().getDefaultDisplay(); 
	    int height = display.getHeight();
	    
	    // The cutoff is strict: a height of 499 selects compact mode, 500 or more does not.
	    if(height < 500){
	    	imageView.setCompact(true);
	    }else{
	    	imageView.setCompact(false);
	    }
	    
	    infoText = (TextView) findViewById(R.id.infotext);
	    // ScrollingMovementMethod lets long descriptions scroll inside the TextView, which is why
	    // showTerm resets the scroll before each new text.
	    infoText.setMovementMethod(new ScrollingMovementMethod());
	    
        //initial image
	    imageView.setImageResource(R.drawable.bone000);
	    imageWidth= 500;
		imageHeight = 944;
		// Passes 500×944 on for the initial drawing; it was set through setImageResource, so
		// neither the bitmap field nor selectedIndex changes here.
		imageView.setImageSize(imageWidth, imageHeight);
	    
	    //set listeners
        ImageButton zoomInButton = (ImageButton) findViewById(R.id.ZoomInButton);
        // All four button ids must exist in both the search and searchlan layouts; otherwise
        // findViewById returns null and the setOnClickListener calls below throw
        // NullPointerException.
        ImageButton zoomOutButton = (ImageButton) findViewById(R.id.ZoomOutButton);
        ImageButton homeButton = (ImageButton) findViewById(R.id.HomeButton);
        ImageButton infoButton = (ImageButton) findViewById(R.id.InfoButton);

        // Asks for the soft keyboard to be shown whenever this window gains focus, so the search
        // field is ready for typing without a tap.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        
        // Each listener receives this activity, which gives it showTerm and the package-private
        // state fields. New views come with each layout, so the listeners are attached again on
        // every call and the previous listener objects stay with the discarded views.
        searchInput.setOnItemClickListener(new SuggestionClickListener(this));
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        zoomInButton.setOnClickListener(new ZoomInListener3(this));
        zoomOutButton.setOnClickListener(new ZoomOutListener2(this));
        homeButton.setOnClickListener(new RecycleAndExitListener(this));
        infoButton.setOnClickListener(new WikiInfoListener(this));
        // Touches on the image go to this listener object, not to the activity's own onTouch.
        imageView.setOnTouchListener(new ImageTouchListener2(this));
	}
	
	/**
	 * Rebuilds the screen on rotation: landscape and portrait each get their layout and a fresh
	 * setupViews, and any other orientation keeps the current views. Afterwards zoom, pan and
	 * panEnabled are reset on whichever image view is current.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    // setupViews shows the initial drawing again on an empty description view, so the last
	    // term's drawing, marker and text are not redrawn here even though selectedIndex keeps its
	    // value.
	    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
	    	setContentView(R.layout.searchlan);
	    	setupViews();
	    }else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
	    	setContentView(R.layout.search);
	    	setupViews();
	    }
	    
	    // These resets also run when neither branch matched, and then act on the views already in
	    // place.
	    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		scale = 1f;
		translateX = 0f;
		translateY = 0f;
		imageView.setTransform(translateX, translateY, scale);
		// Cleared with the zoom so that the new layout starts with panning off, matching its
		// unzoomed drawing.
		panEnabled = false;
	}
	
	/**
	 * The layout is chosen by comparing the display's current width and height: taller than wide
	 * gets search, otherwise searchlan, so a square display gets the landscape layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		//fullscreen mode
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    	                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
		// Runs after the window setup and before setContentView; requestWindowFeature in
		// particular must come before any content is set, or Android throws.
		super.onCreate(savedInstanceState);
	    Display display = getWindowManager().getDefaultDisplay(); 
	    int width = display.getWidth();
	    int height = display.getHeight();
	    // A 480×800 display gives width < height and loads search; 800×480 loads searchlan.
	    if(width < height){
	    	setContentView(R.layout.search);
	    }else{
	    	setContentView(R.layout.searchlan);
	    }
	    // setupViews binds the views of the layout just set, so it can only run after
	    // setContentView.
	    setupViews();
    }
	
	/**
	 * Back is handled here in full: free the decoded bitmap, swap the view to a small drawable,
	 * request a garbage collection and finish. Every other key goes to the default handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			
			//recycle bitmap and free memory
			if(bitmap !=  null){
				// recycle frees the pixel memory; the field is nulled right after so that no later
				// code recycles or uses the dead bitmap again.
				bitmap.recycle();
				bitmap = null;
			}
			
			if(imageView !=  null){
				// The view must stop referencing the recycled bitmap, since drawing a recycled
				// bitmap throws; replacing it with the tiny drawable does that before the activity
				// goes away.
				imageView.setImageResource(R.drawable.tiny);
			}
			
			// System.gc is only a request; the runtime may run a collection later or not at all.
			System.gc();
			
			// Returning true marks the key as handled, so the default Back handling in
			// super.onKeyDown does not also run after finish.
			consumed = true;
			
			finish();
		}else{
			// Other keys keep the Activity's default behaviour, and its answer decides whether the
			// key counts as handled.
			consumed = super.onKeyDown(keyCode, event);
		} 
		return consumed;
	}
	
   /**
    * Only forwards to super; nothing is set up here.
    */
   @Override
   public void onStart() {
      super.onStart();
      
   }
   
	/**
	 * Returns false, so the touch counts as not consumed and, wherever this listener is attached,
	 * the event continues through the normal dispatch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		return false;
	}

}
