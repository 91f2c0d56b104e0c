/*
 * Shows one of several muscle diagrams. The diagram is picked by the category number in the
 * launching intent's data and by an image index. The custom image view draws marker points over
 * it, and static helpers map a touched view position back to the nearest marker and look up its
 * muscle. onCreate reads the category and language, restores or defaults the image index and
 * selection, and builds the muscle data objects before calling initViews. initViews decodes the
 * bitmap, chooses the marker set and gives every button and touch listener this activity. Rotation
 * rebuilds the views and resets zoom and pan, while the selection fields carry over and also pass
 * through the saved-state bundle; onStart and onStop report the viewed category to the app
 * indexing API.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.hssn.muscles.BodyMuscleData;
import com.hssn.muscles.EnglishMuscleData;
import com.hssn.muscles.MuscleMap;
import com.hssn.muscles.MuscleMap2;
import com.hssn.muscles.SecondLanguageMuscleData;
import com.hssn.muscles.ThirdLanguageMuscleData;

/**
 * Registers as a View.OnTouchListener, but initViews hands the image view's touches to a
 * MuscleTouchListener, and this class's own onTouch reports every event as unhandled.
 */
public class InteractiveMusclesArea extends Activity implements View.OnTouchListener {
    private com.google.android.gms.common.api.GoogleApiClient apiClient;
    ImageAreaView imageView;
    /**
     * Hold the image view's on-screen width and height, not the bitmap's size; toImageCoordinates
     * overwrites them on every call.
     */
    int imageWidth=0,imageHeight=0;
    TextView infoText;
    /**
     * Size of the coordinate space the marker points are written in; initViews sets 750 by 1024
     * for every category and passes it to setImageSize.
     */
    int viewWidth=0,viewHeight=0;
    /**
     * Restored from the saved state and handed to setHighlight when initViews restores a
     * selection.
     */
    float [] boundArray=null;
    /**
     * Pan offsets and zoom read by toImageCoordinates; zoom 1 with zero pan is the state
     * onConfigurationChanged returns to.
     */
    float panX=0,panY=0,dragStartX=0,dragStartY=0,zoom=1;
    float pinchStartSpacing,pinchSpacing,pinchStartPanX,pinchStartPanY,pinchStartZoom;
    PointF touchPoint = new PointF();
    boolean quizMode=false;
    BitmapFactory.Options decodeOptions;
    Matrix imageMatrix=new Matrix();
    static final Uri emptyUri=Uri.parse("");
    Uri appLinkUri, webUri;
    int category=0;
    /**
     * Chooses both the entry of imageResIds to decode and the marker set, so it must stay below
     * that array's length: 3 for categories 0 and 1, 2 for categories 2 and 3.
     */
    int imageIndex=0;
    int imageResIds[]=null;
    /**
     * -1 means nothing is selected; any other value makes initViews restore the selected index,
     * highlight, label and detail text.
     */
    int labelId;
    boolean panEnabled=false;
    boolean smallScreen=false;
    boolean largeScreen=false;
    boolean pinching=false;
    Bitmap currentBitmap=null;
    /**
     * English muscle name as listed in the name tables, usually with a trailing " L" or " R" that
     * the lookup methods strip.
     */
    String muscleName="Name";
    String foreignName="Foreign Name";
    /**
     * Text shown in infoText and kept across restarts through onSaveInstanceState.
     */
    String detailText="Detail";
    /**
     * 1 gives the French placeholder text, and any value above 0 makes initViews take the label
     * and detail from selectMuscle instead of findDetail.
     */
    int languageChoice=0;
    /**
     * When true, images are decoded into currentBitmap so its memory can be recycled on rotation
     * or back; when false, setImageResource is used and currentBitmap stays null.
     */
    boolean useBitmapDecode=true;

    com.hssn.muscles.BodyMuscleData bodyData;
    com.hssn.muscles.EnglishMuscleData frenchData;
    com.hssn.muscles.SecondLanguageMuscleData secondLanguageData;
    com.hssn.muscles.ThirdLanguageMuscleData thirdLanguageData;
    com.hssn.muscles.MuscleMap  faceData;
    com.hssn.muscles.MuscleMap2 limbData;
    /**
     * Marker positions as (x, y) pairs in the 750 by 1024 space, 27 pairs, one for each
     * anteriorNames entry in the same order. The pair index that findNearestPoint returns is
     * therefore also an index into anteriorNames; both arrays must keep the same count and order.
     */
    float[] anteriorPoints = {
    378,50,//0
    340,83,//1   
    396,108,//2  
    391,165,//3
    422,155,//4     
    246,196,//5
    310,222,//6
    530,253,//7
    493,264,//8     
    310,363,//9
    364,315,//10
    108,306,//11
    130,319,//12
    603,323,//13
    133,302,//14
    446,486,//15     
    389,495,//16
    333,162,//17
    325,523,//18     
    278,594,//19
    430,579,//20
    411,645,//21
    258,817,//22
    275,835,//23
    424,808,//24     
    299,878,//25
    330,54};//26
    /**
     * Most names end in " L" or " R", which findMuscleResId, findDetail and selectMuscle remove
     * before matching; "rectus abdominis" has no suffix and is matched whole.
     */
    String[] anteriorNames= {
    "frontalis L",//0
    "orbicularis oculi R",//1
    "masseter L",//2     
    "sternocleidomastoid L",//3
    "trapezius L",//4
    "deltoid R",//5
    "pectoralis major R",//6
    "biceps brachii L",//7  
    "triceps L",//8 
    "external obliques R",//9
    "rectus abdominis",// 10
    "extensor digitorum R",// 11
    "brachioradialis R",//12
    "flexor carpi radialis L",//13
    "extensor carpi radialis longus R",//14
    "tensor fasciae latae L",//15     
    "adductor longus L",//16
    "platysma R",//17
    "sartorius R",//18     
    "vastus lateralis R",//19
    "rectus femoris L",//20
    "vastus medialis L",//21
    "peroneus longus R",//22
    "tibialis anterior R",//23
    "gastrocnemius L",//24     
    "soleus R",//25
    "temporalis R"};//26
 /**
  * Holds 27 number pairs, as many as anteriorNames has entries. Each pair's first value is the sum
  * of the previous pair's two values (0+6=6, 6+8=14, 14+5=19), so together they run from 0 to 292,
  * the number of (x, y) pairs in armPoints.
  */
 int[] anteriorStarts =
      {0,6,6,8,14,5,19,11,30,7,37,11,48,14,62,12,74,10,84,17,101,
	   15,116,8,124,13,137,12,149,10,159,16,175,8,183,6,189,11,200,
	   16,216,14,230,14,244,7,251,15,266,9,275,9,284,8};

/**
 * 292 (x, y) pairs, a count matched by the span that anteriorStarts covers.
 */
float[] armPoints = {
  365,32,//0
  380,32,//1
  393,40,//2
  389,67,//3
  376,65,//4
  364,64,//5
  361,70,//6
  348,66,//7
  338,71,//8
  333,84,//9
  340,95,//10
  351,98,//11
  358,95,//12
  362,83,//13
  402,100,//14
  401,114,//15
  394,120,//16
  392,113,//17
  396,99,//18
  389,135,//19
  
  386,150,//20
  377,168,//21
  367,186,//22
  373,192,//23
  381,180,//24
  395,179,//25
  408,179,//26
  405,157,//27
  398,143,//28
  393,120,//29
  
  395,134,//30
  402,154,//31
  412,161,//32
  421,163,//33
  433,167,//34
  457,167,//35
  417,149,//36
  235,184,//37
  255,175,//38
  278,171,//39

  295,168,//40
  283,185,//41
  267,203,//42
  252,215,//43
  242,219,//44
  231,225,//45
  211,232,//46
  214,205,//47
  263,211,//48
  273,195,//49
  
  294,187,//50
  310,182,//51
  327,185,//52
  354,192,//53
  365,210,//54
  368,235,//55
  354,253,//56
  330,260,//57
  310,258,//58
  290,253,//59
    
  275,242,//60
  265,225,//61
  484,210,//62
  467,221,//63
  487,250,//64
  502,260,//65
  524,277,//66
  551,285,//67
  568,294,//68
  584,297,//69
  
  568,280,//70
  562,264,//71
  543,242,//72
  519,231,//73
  475,236,//74
  490,251,//75
  505,266,//76
  524,275,//77
  553,287,//78
  534,287,//79
  
  513,281,//80
  496,272,//81
  478,259,//82
  469,248,//83
  275,246,//84
  296,255,//85
  312,259,//86
  330,258,//87
  320,294,//88
  323,334,//89
  
  329,382,//90
  343,422,//91
  350,457,//92
  325,444,//93
  311,429,//94
  287,407,//95
  290,384,//96
  293,366,//97
  291,338,//98
  288,320,//99
  
  278,293,//100
  328,260,//101
  353,253,//102
  365,243,//103
  380,255,//104
  403,261,//105
  407,286,//106
  408,319,//107
  407,360,//108
  399,397,//109
  
  381,452,//110
  369,459,//111
  347,453,//112
  340,414,//113
  327,379,//114
  323,331,//115
  66,333,//116
  91,323,//117
  117,303,//118
  135,292,//119
  
  145,280,//120
  134,281,//121
  113,291,//122
  85,314,//123
  160,266,//124
  169,257,//125
  178,255,//126
  164,286,//127
  148,312,//128
  122,329,//129
  
  96,339,//130
  65,353,//131
  74,341,//132
  103,329,//133
  127,315,//134
  143,300,//135
  154,285,//136
  569,299,//137
  583,299,//138
  594,311,//139 
  
  605,319,//140
  621,329,//141
  643,335,//142
  666,344,//143
  634,343,//144
  614,337,//145
  599,330,//146
  589,320,//147
  578,311,//148
  51,345,//149
  
  93,324,//150
  125,302,//151
  140,289,//152
  157,266,//153
  159,277,//154
  152,290,//155
  142,304,//156
  130,312,//157
  93,331,//158
  432,424,//159
  
  429,451,//160
  428,480,//161
  437,510,//162
  460,554,//163
  462,627,//164
  449,685,//165
  455,731,//166
  460,730,//167
  459,682,//168
  467,645,//169
  
  471,599,//170
  467,541,//171
  457,486,//172
  447,436,//173
  441,407,//174
  370,481,//175
  382,471,//176
  391,484,//177
  398,495,//178
  402,505,//179
  
  397,518,//180
  392,527,//181
  383,498,//182
  337,126,//183
  355,143,//184
  352,168,//185
  342,185,//186
  298,169,//187
  328,160,//188
  293,414,//189
  306,476,//190
  
  316,518,//191
  321,546,//192
  331,587,//193
  339,612,//194
  341,578,//195
  337,535,//196
  333,509,//197
  322,478,//198
  311,446,//199
  271,554,//200
  
  282,535,//201
  295,506,//202
  293,531,//203
  291,563,//204
  290,586,//205
  290,615,//206
  293,631,//207
  294,647,//208
  295,665,//209
  291,680,//210
  
  286,700,//211
  281,682,//212
  272,658,//213
  269,623,//214
  267,587,//215
  424,481,//216
  433,501,//217
  437,519,//218
  440,539,//219
  443,569,//220
  443,599,//221
  439,627,//222
  438,652,//223
  435,667,//224
  419,629,//225
  414,605,//226
  412,561,//227
  414,531,//228
  417,510,//229
  413,549,//230
  415,568,//231
  419,611,//232
  
  427,651,//233
  437,682,//234
  438,702,//235
  439,723,//236
  429,724,//237
  421,702,//238
  411,677,//239
  401,660,//240
  393,621,//241
  392,604,//242
  400,578,//243
  266,764,//244
  263,793,//245
  261,814,//246
  258,851,//247
  253,817,//248
  258,781,//249
  261,772,//250
  278,741,//251
  288,766,//252
  290,785,//253
  289,808,//254
  286,837,//255
  282,883,//256
  286,907,//257
  292,937,//258
  298,957,//259
  285,936,//260
  276,907,//261
  268,854,//262
  266,823,//263
  265,793,//264
  269,767,//265
  429,749,//266
  433,768,//267
  436,791,//268
  437,809,//269
  431,831,//270
  425,860,//271
  416,826,//272
  416,801,//273
  418,781,//274
  296,820,//275
  301,844,//276
  302,861,//277
  304,887,//278
  304,906,//279
  294,942,//280
  293,902,//281
  293,872,//282
  294,848,//283
  331,31,//284
  336,43,//285
  337,57,//286
  335,71,//287
  332,81,//288
  326,74,//289
  325,63,//290
  326,42};//291
  
  /**
   * 21 (x, y) pairs, one for each posteriorNames entry; findNearestPoint searches them for
   * category 0 at image index 1.
   */
  float [] posteriorPoints = {
    299,60,//0
    388,84,//1
    342,60,//2
    332,113,//3
    302,99,//4
    361,143,//5
    402,167,//6
    416,208,//7
    407,219,//8
    419,286,//9
    
    364,258,//10
    347,328,//11
    303,343,//12
    341,503,//13
    389,423,//14
    416,484,//15
    325,616,//16
    386,602,//17
    400,789,//18
    369,834,//19
    
    346,803 //20
  };
  /**
   * Same order and count as posteriorPoints, so a marker index from that array selects its name
   * here.
   */
  String[] posteriorNames= { 
    "frontalis L",//0
    "occipitalis L",//1
    "temporalis L",//2     
    "masseter L",//3
    "orbicularis oculi L",//4
    "sternocleidomastoid L",//5
    "trapezius L",//6
    "infraspinatus L",//7
    "teres minor L",// 8
    "latissimus dorsi L",// 9
    "serratus anterior L",// 10
    "external obliques L",//11
    "rectus abdominis",//12
    "tensor fasciae latae L",//13
    "gluteus medius L",//14
    "gluteus maximus L",//15     
    "vastus lateralis L",//16
    "biceps femoris L",//17
    "gastrocnemius L",//18     
    "peroneus longus L",//19
    "tibialis anterior L"};//20
 /**
  * 21 pairs, one for each posteriorNames entry, chained like anteriorStarts (0+7=7, 7+9=16); they
  * end at 273+11=284, the number of (x, y) pairs in limbPoints.
  */
 int[] posteriorStarts =
      {0,7,7,9,16,11,27,7,34,7,41,10,51,19,70,9,79,8,87,14,101,14,
       115,20,135,12,147,22,169,9,178,14,192,28,220,14,234,20,254,19,273,11};
  
/**
 * 284 (x, y) pairs, the span that posteriorStarts covers.
 */
float [] limbPoints = {
303,38,//0
310,45,//1
312,55,//2
304,61,//3
302,77,//4
291,76,//5
291,56,//6
373,75,//7
384,73,//8
395,71,//9

400,76,//10
396,89,//11
392,94,//12
379,92,//13
373,92,//14
366,87,//15
308,72,//16
311,57,//17
326,47,//18
344,41,//19

364,45,//20
371,58,//21
365,78,//22
358,88,//23
343,93,//24
323,98,//25
314,94,//26
317,106,//27
329,100,//28
338,99,//29

343,112,//30
345,122,//31
337,126,//32
327,127,//33
295,79,//34
307,83,//35
309,98,//36
302,109,//37
293,105,//38
293,94,//39

291,83,//40
369,105,//41
378,97,//42
386,98,//43
382,111,//44
370,146,//45
356,176,//46
347,182,//47
337,185,//48
337,170,//49

354,139,//50
387,104,//51
385,135,//52
386,162,//53
384,182,//54
403,186,//55
420,196,//56
425,206,//57
435,239,//58
435,258,//59

431,283,//60
424,321,//61
429,319,//62
438,286,//63
442,247,//64
438,212,//65
421,181,//66
407,162,//67
395,145,//68
392,132,//69

392,193,//70    
410,195,//71
422,206,//72
432,224,//73
431,248,//74
425,245,//75
423,227,//76
407,214,//77
396,206,//78
397,206,//79
  
411,214,//80
421,227,//81
425,241,//82
420,243,//83
416,234,//84
403,219,//85
394,214,//86
392,216,//87
409,228,//88
425,248,//89

436,258,//90
435,271,//91
431,297,//92
420,343,//93
416,364,//94
416,394,//95
416,401,//96
400,383,//97
393,331,//98
395,287,//99

395,252,//100
364,205,//101
355,218,//102
343,232,//103
342,251,//104
341,271,//105
345,286,//106
352,299,//107
376,309,//108
388,311,//109

392,294,//110
394,258,//111
386,251,//112
377,231,//113
373,216,//114
312,255,//115
330,236,//116
344,232,//117
341,248,//118
336,267,//119

344,289,//120
361,305,//121
384,313,//122
389,331,//123
392,335,//124
385,358,//125
383,372,//126
379,387,//127
366,398,//128
344,407,//129

333,424,//130
321,442,//131
314,445,//132
312,404,//133
307,300,//134
299,260,//135
310,268,//136
310,291,//137
308,329,//138
313,365,//139

316,427,//140
321,452,//141
318,462,//142
308,443,//143
304,393,//144
300,375,//145
297,330,//146
340,430,//147
350,413,//148
369,405,//149

370,423,//150    
368,459,//151
374,501,//152
365,528,//153
358,536,//154
355,557,//155
350,598,//156
355,654,//157
353,682,//158
350,698,//159

350,729,//160
345,732,//161
342,695,//162
334,609,//163
329,565,//164
322,534,//165
319,500,//166
325,469,//167
331,448,//168
372,405,//169

385,396,//170     
395,400,//171
407,410,//172
407,422,//173
397,439,//174
385,463,//175
374,488,//176
371,457,//177
375,484,//178
387,454,//179
  
405,431,//180
416,421,//181
425,432,//182
433,457,//183
435,474,//184
429,492,//185
417,510,//186
397,525,//187
378,541,//188
363,544,//189
  
372,525,//190
376,501,//191
318,530,//192
326,550,//193
332,574,//194
334,601,//195
335,637,//196
338,662,//197
339,670,//198
348,660,//199
  
350,645,//200
348,594,//201
352,561,//202
359,539,//203
366,532,//204
367,560,//205
366,588,//206
365,631,//207
364,652,//208
356,661,//209
  
342,672,//210
342,686,//211
340,704,//212
339,720,//213
335,727,//214
333,717,//215
329,685,//216
321,650,//217
316,616,//218
311,591,//219
381,535,//220

392,564,//221
395,601,//222
394,640,//223
380,663,//224
379,676,//225
375,700,//226
374,732,//227
367,729,//228
365,670,//229
375,640,//230
  
377,603,//231
370,556,//232
367,542,//233
373,696,//234
386,716,//235
399,742,//236
408,781,//237
413,820,//238
408,838,//239
406,859,//240
  
395,903,//241
395,922,//242
395,949,//243
408,983,//244
400,983,//245
388,955,//246
388,932,//247
392,888,//248
396,862,//249
393,841,//250
  
381,784,//251
381,751,//252
374,739,//253
369,747,//254
372,767,//255
375,796,//256
377,817,//257
381,854,//258
384,875,//259
391,948,//260
  
392,979,//261
385,994,//262
365,1000,//263
372,994,//264
384,987,//265
389,972,//266
387,951,//267
379,891,//268
367,859,//269
363,814,//270
  
363,765,//271
360,748,//272
343,756,//273
353,752,//274
353,777,//275
351,803,//276
352,825,//277
353,851,//278
357,872,//279
355,879,//280
  
348,851,//281
343,810,//282
344,776};//283


/**
 * 24 (x, y) pairs; findNearestPoint and initViews use them for category 0 at image index 0.
 */
float [] backPoints = {
399,74,//0
394,140,//1
351,201,//2
470,227,//3
287,229,//4
454,209,//5
235,264,//6
339,316,//7
413,298,//8
433,365,//9
  
413,184,//10
404,209,//11
451,329,//12
364,574,//13
413,540,//14
475,558,//15
468,620,//16
473,943,//17
332,640,//18
313,806,//19
  
655,318,//20
331,478,//21
443,412,//22
440,580//23
  
  
};

/**
 * 24 names matching backPoints entry for entry, so the nearest-marker index from backPoints
 * selects its name here.
 */
String[] backNames= {
"occipitalis R",
"splenius capitis R",
"trapezius L",
"teres minor R",
"teres major L",
"infraspinatus R",
"triceps L",
"latissimus dorsi L",
"iliocostalis R",
"internal obliques R",

"rhomboid minor R",
"rhomboid major R",
"external obliques R",
"gracilis L",
"adductor magnus R",
"vastus lateralis R",
"biceps femoris R",
"peroneus brevis R",
"semimembranosus L",
"gastrocnemius L",

"extensor carpi ulnaris R",
"gluteus maximus L",
"gluteus medius R",
"semitendinosus R"};
/**
 * 24 pairs, one for each backNames entry, chained the same way; the last, 271+18, ends at 289, the
 * number of (x, y) pairs in frontPoints.
 */
int[] backStarts =
      {0,8,8,9,17,17,34,8,42,7,49,11,60,15,75,14,89,14,103,12,115,
	   8,123,13,136,12,148,13,161,11,172,10,182,16,198,13,211,11,222,14,
	   236,11,247,13,260,11,271,18};

/**
 * 289 (x, y) pairs, the span that backStarts covers.
 */
float [] frontPoints = {
383,74,//0
390,63,//1
404,62,//2
419,68,//3
419,79,//4
411,83,//5
396,85,//6
384,87,//7
398,87,//8
406,110,//9

407,123,//10
399,153,//11
385,175,//12
384,137,//13
394,123,//14
396,112,//15
396,101,//16
279,174,//17
293,167,//18
316,157,//19

339,143,//20
357,130,//21
369,111,//22
372,87,//23
383,87,//24
384,124,//25
383,181,//26
381,325,//27
361,278,//28
349,259,//29

329,225,//30
314,197,//31
306,179,//32
289,179,//33
463,239,//34
461,229,//35
472,216,//36
479,209,//37
484,213,//38
477,225,//39

471,239,//40    
464,247,//41
289,237,//42
294,239,//43
302,240,//44
298,232,//45
291,223,//46
283,213,//47
280,231,//48
433,211,//49

437,199,//50
448,191,//51
467,188,//52
475,196,//53
480,203,//54
472,220,//55
465,228,//56
460,244,//57
447,252,//58
440,229,//59

258,225,//60
226,230,//61
207,241,//62
186,252,//63
169,266,//64
162,284,//65
183,283,//66
195,287,//67
207,288,//68
224,283,//69

243,279,//70    
261,265,//71
278,250,//72
284,230,//73
278,216,//74
278,234,//75
302,244,//76
336,244,//77
361,274,//78
380,323,//79
  
380,343,//80
380,382,//81
376,439,//82
364,412,//83
351,392,//84
331,377,//85
316,342,//86
304,307,//87
294,274,//88
396,223,//89

417,245,//90
439,266,//91
439,303,//92
429,335,//93
413,371,//94
408,408,//95
405,433,//96
398,451,//97
391,450,//98
397,430,//99

397,381,//100
394,332,//101
395,275,//102
432,321,//103
442,334,//104
448,352,//105
447,363,//106
449,384,//107
446,382,//108
435,380,//109

420,388,//110
408,402,//111
411,381,//112
421,359,//113
424,343,//114
392,163,//115
405,169,//116
419,177,//117
426,184,//118
425,201,//119

413,191,//120
403,185,//121
390,176,//122
383,174,//123
399,181,//124
408,187,//125
417,193,//126
426,202,//127
427,223,//128
431,242,//129

443,265,//130
424,256,//131
416,247,//132
402,231,//133
385,221,//134
385,202,//135
433,321,//136
440,314,//137
449,314,//138
455,306,//139

468,302,//140
458,332,//141
457,354,//142
457,376,//143
460,394,//144
445,378,//145
447,359,//146
442,340,//147
373,496,//148
365,526,//149

361,572,//150    
351,613,//151
343,644,//152
333,677,//153
333,703,//154
334,717,//155
341,694,//156
346,667,//157
358,619,//158
368,583,//159

374,547,//160
397,503,//161
411,499,//162
423,509,//163
423,548,//164
422,571,//165
422,597,//166
421,628,//167
416,608,//168
409,582,//169

404,557,//170     
400,534,//171
470,473,//172
474,521,//173
482,548,//174
484,568,//175
487,594,//176
486,628,//177
478,658,//178
469,578,//179
  
459,536,//180
464,511,//181
439,518,//182
454,530,//183
469,567,//184
475,594,//185
478,647,//186
482,701,//187
477,724,//188
474,698,//189
  
469,680,//190
464,665,//191
462,654,//192
461,636,//193
458,619,//194
454,599,//195
450,579,//196
447,549,//197
488,867,//198
475,906,//199
  
471,933,//200
468,949,//201
471,977,//202
488,1000,//203
492,995,//204
487,986,//205
481,976,//206
478,962,//207
477,943,//208
484,906,//209
  
486,887,//210
342,565,//211
348,596,//212
346,621,//213
339,650,//214
332,685,//215
334,708,//216
335,728,//217
322,743,//218
321,690,//219
  
324,655,//220
329,618,//221
299,695,//222
315,701,//223
319,732,//224
324,754,//225
331,784,//226
335,831,//227
323,854,//228
319,890,//229
  
308,982,//230
301,986,//231
302,938,//232
286,851,//233
269,809,//234
278,768,//235
597,278,//236
621,299,//237
648,320,//238
676,340,//239
  
697,357,//240
722,371,//241
705,355,//242
687,341,//243
656,312,//244
643,301,//245
619,285,//246
323,422,//247
335,415,//248
348,414,//249
  
359,443,//250
368,466,//251
363,488,//252
348,505,//253
324,520,//254
305,539,//255
302,519,//256
300,498,//257
295,467,//258
310,432,//259
  
424,414,//260
422,404,//261
432,396,//262
447,391,//263
459,406,//264
462,433,//265
468,454,//266
467,463,//267
457,445,//268
439,424,//269
  
434,419,//270
426,509,//271
436,514,//272
442,535,//273
449,568,//274
459,627,//275
460,655,//276
458,672,//277
453,695,//278
450,713,//279
  
451,727,//280
445,745,//281
445,713,//282
448,681,//283
441,625,//284
433,587,//285
427,566,//286
424,545,//287
424,526//288
};

    // Returns the value stored for the given muscle, or -1000 when the muscle is unknown.
    static int findMuscleResId(InteractiveMusclesArea area, String val){
        int resId=-1000;
        // val must not be empty, since charAt(length-1) throws on an empty string. A trailing L or
        // R drops two characters, the letter and the space before it, so "deltoid R" becomes
        // "deltoid"; a single trailing space is dropped on its own.
        char lastLeter=val.charAt(val.length()-1);
        if ((lastLeter=='L')||(lastLeter=='R')){
            val=val.substring(0,val.length()-2);
        } else if (lastLeter == ' '){
            val=val.substring(0,val.length()-1);
        }
        int size=area.bodyData.muscleKeys.length;
        // Matching is exact against the lower-cased name, so the table keys must be lower case;
        // "Deltoid R" ends up as "deltoid".
        String cmp=val.toLowerCase();
        // The first matching key wins, and muscleResIds must run parallel to muscleKeys for the
        // returned value to belong to that key.
        for(int i=0;i<size;i++){
            if(cmp.equals(area.bodyData.muscleKeys[i])){
                return area.bodyData.muscleResIds[i];
            }
        }
        return resId;
    }

    // Returns the index of the marker point of the current image closest to the given image position.
    static int findNearestPoint(InteractiveMusclesArea area, float[] point){
        // Picks the same marker set that initViews gives the view for the current category and
        // image index, so the returned index refers to what is drawn.
        float[] points=null;
        if(area.category==0){
            if(area.imageIndex==2) points=area.anteriorPoints;
            if(area.imageIndex==0) points=area.backPoints;
            if(area.imageIndex==1) points=area.posteriorPoints;
        } else if(area.category==1){
            if(area.imageIndex==2) points=area.faceData.frontalAnchors;
            if(area.imageIndex==0) points=area.faceData.occipitalAnchors;
            if(area.imageIndex==1) points=area.faceData.leftAnchors;
        } else if(area.category==2){
            if(area.imageIndex==0) points=area.limbData.footLabelAnchors;
            if(area.imageIndex==1) points=area.limbData.shinLabelAnchors;
        } else if(area.category==3){
            if(area.imageIndex==0) points=area.limbData.wristLabelAnchors;
            if(area.imageIndex==1) points=area.limbData.handLabelAnchors;
        } else {
            // Categories outside 0 to 3 fall back to the anterior markers, as initViews does.
            points=area.anteriorPoints;
        }
        // A combination with no marker set, such as category 2 at index 2, leaves points null; the
        // loop then runs zero times and the method returns 0.
        int size=(points==null)?0:points.length;
        // Starting at 1000 means a marker 1000 or more units away is never chosen, and when none
        // is nearer the result stays 0, the same as a hit on the first marker.
        float minDistance=1000.0f;
        int nearest=0;
        // Walks (x, y) pairs two floats at a time and reports the pair number i/2. For a touch at
        // (380, 52) on the anterior image, pair 0 at (378, 50) is about 2.83 away and is chosen as
        // long as no other marker is closer.
        for(int i=0;i<size;i+=2){
            float dx=points[i]-point[0];
            float dy=points[i+1]-point[1];
            float distance=(float)Math.sqrt(dy*dy+dx*dx);
            // The strict comparison keeps the earlier marker when two are the same distance away.
            if(distance<minDistance){
                nearest=i/2;
                minDistance=distance;
            }
        }
        return nearest;
    }

    /**
     * Case-sensitive exact match returning the first equal entry, so "deltoid r" does not find
     * "deltoid R"; -1 means no entry matched.
     */
    static int findIndex(String val, String[] names){
        int size=names.length;
        for(int i=0;i<size;i++){
            if(val.equals(names[i])){
                return i;
            }
        }
        return -1;
    }

    // Maps a position on the view to a position on the image, taking zoom and pan into account.
    static void toImageCoordinates(InteractiveMusclesArea area, float[] imagePoint, float[] viewPoint){
        // Refreshes the on-screen size on each call so the mapping follows layout changes.
        area.imageWidth=area.imageView.getWidth();
        area.imageHeight=area.imageView.getHeight();
        // If the marker space is relatively taller than the view, the fit is by height, otherwise
        // by width, and the result is then divided by zoom. For a 1080 by 1920 view, 1024/750 ≈
        // 1.37 is not above 1920/1080 ≈ 1.78, so scale = 750/1080 ≈ 0.694 at zoom 1.
        float scale=((float)area.viewHeight/area.viewWidth>(float)area.imageHeight/area.imageWidth
                ? (float)area.viewHeight/area.imageHeight
                : (float)area.viewWidth/area.imageWidth)/area.zoom;
        // The halves use integer division, so an odd size drops half a pixel. With the sizes above
        // and no pan, the view centre (540, 960) maps to (375, 512), the centre of the 750 by 1024
        // space; a positive pan shifts the result left or up by pan times scale.
        imagePoint[0]=(viewPoint[0]-area.imageWidth/2)*scale+area.viewWidth/2-area.panX*scale;
        imagePoint[1]=(viewPoint[1]-area.imageHeight/2)*scale+area.viewHeight/2-scale*area.panY;
    }
  
private void initViews() {

	// initViews runs again after each rotation, so the ad in the new layout gets its own request
	// here.
	AdView adView = (AdView)this.findViewById(R.id.adView);
	com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
	adView.loadAd(adRequest);

	  
	imageView = (ImageAreaView)findViewById(R.id.imagesingle);
	Display defaultDisplay = getWindowManager().getDefaultDisplay();
	DisplayMetrics metrics = new DisplayMetrics();
	defaultDisplay.getMetrics(metrics);
	int widthPixels = metrics.widthPixels;
	int heightPixels = metrics.heightPixels;
	// Uses the longer screen side, so a 1080 by 1920 screen gives 1920 in either orientation.
	int sizeLevel=widthPixels;
	if(widthPixels<heightPixels){
		sizeLevel=heightPixels;
	}
	
	imageView.setSizeLevel(sizeLevel);
	  
	infoText = (TextView)findViewById(R.id.infotext);
	// Lets long detail text scroll inside the text view.
	infoText.setMovementMethod(new ScrollingMovementMethod());
	  
	 if(languageChoice==1){
		 infoText.setText("Les informations d\u00e9taill\u00e9es sont ici");
	 } else {
		 infoText.setText("Detail information is here");
	 }
	  
	decodeOptions=new BitmapFactory.Options();
	// RGB_565 stores 2 bytes per pixel instead of the 4 of the default ARGB_8888, halving the
	// memory of each decoded diagram.
	decodeOptions.inPreferredConfig=Bitmap.Config.RGB_565;
	  
	if(category==0){  
		viewWidth=750;viewHeight=1024;	
		// For categories 0 and 1, slot 2 holds the front drawable, which is the default imageIndex
		// that onCreate gives these categories.
		imageResIds=new int[3];
		imageResIds[0]=R.drawable.muscles_posterior;
		imageResIds[1]=R.drawable.muscles_a1;	
		imageResIds[2]=R.drawable.muscles_anterior;	
		if(useBitmapDecode){
			// imageIndex must be a valid slot here or the array access throws.
			currentBitmap=BitmapFactory.decodeResource(getResources(),imageResIds[imageIndex],decodeOptions);
			imageView.setImageBitmap(currentBitmap);
		} else {
			imageView.setImageResource(imageResIds[imageIndex]);
		}
			// The anterior set is applied first and then replaced by the set for the current
			// index, so an index outside 0 to 2 keeps the anterior markers.
			imageView.setMarkerPoints(anteriorPoints);
			
			if(imageIndex ==2)
				imageView.setMarkerPoints(anteriorPoints);
			
			if(imageIndex ==0)	
				imageView.setMarkerPoints(backPoints);
			
			if(imageIndex ==1)	
				imageView.setMarkerPoints(posteriorPoints);
	} 
	 else   if(category==1){   
			viewWidth=750;viewHeight=1024;
			imageResIds=new int[3];
			imageResIds[0]=R.drawable.muscles_face_po;
			imageResIds[1]=R.drawable.muscles_face_a1;	
			imageResIds[2]=R.drawable.muscle_face_front;
			if(useBitmapDecode){
		       currentBitmap=BitmapFactory.decodeResource(getResources(),imageResIds[imageIndex],decodeOptions);
		       imageView.setImageBitmap(currentBitmap);
			} else {
			     imageView.setImageResource(imageResIds[imageIndex]);	
			}
		    // Same pattern as category 0: the front anchors stay unless index 0 or 1 selects
		    // another set.
		    imageView.setMarkerPoints(faceData.frontalAnchors);
		    
		    if(imageIndex ==2)
		    	imageView.setMarkerPoints(faceData.frontalAnchors);
		    
			if(imageIndex ==0)	
				imageView.setMarkerPoints(faceData.occipitalAnchors);
				
			if(imageIndex ==1)	
				imageView.setMarkerPoints(faceData.leftAnchors);
		} else   if(category==2){   
			viewWidth=750;viewHeight=1024;
			// Two images only; onCreate starts categories above 1 at index 1, the second slot.
			imageResIds=new int[2];
			imageResIds[0]=R.drawable.muscle_foot_2;
			imageResIds[1]=R.drawable.muscle_foot_1;	
			if(useBitmapDecode){
		       currentBitmap=BitmapFactory.decodeResource(getResources(),imageResIds[imageIndex],decodeOptions);
		       imageView.setImageBitmap(currentBitmap);
			} else {
			     imageView.setImageResource(imageResIds[imageIndex]);	
			}
		    // Index 1 keeps the shin anchors and index 0 switches to the foot anchors, matching
		    // findNearestPoint.
		    imageView.setMarkerPoints(limbData.shinLabelAnchors);
		    
		    if(imageIndex ==1)
		    	imageView.setMarkerPoints(limbData.shinLabelAnchors);
		    
			if(imageIndex ==0)	
				imageView.setMarkerPoints(limbData.footLabelAnchors);
 
	} else   if(category==3){   
		viewWidth=750;viewHeight=1024;
		imageResIds=new int[2];
		imageResIds[0]=R.drawable.muscle_arm_po;
		imageResIds[1]=R.drawable.muscle_arm_an;
		
		if(useBitmapDecode){
		       currentBitmap=BitmapFactory.decodeResource(getResources(),imageResIds[imageIndex],decodeOptions);
		       imageView.setImageBitmap(currentBitmap);
		} else {
		     imageView.setImageResource(imageResIds[imageIndex]);	
		}
		
		// Index 1 keeps the hand anchors and index 0 switches to the wrist anchors, matching
		// findNearestPoint.
		imageView.setMarkerPoints(limbData.handLabelAnchors);
	    
	    if(imageIndex ==1)
	    	imageView.setMarkerPoints(limbData.handLabelAnchors);
	    	
	    if(imageIndex ==0)	
	    	imageView.setMarkerPoints(limbData.wristLabelAnchors);
			
} else {   	

		// Any other category ignores imageIndex and shows the fixed anterior drawable through
		// setImageResource, so no bitmap is held in currentBitmap.
		viewWidth=750;viewHeight=1024;	
		setTitle("Muscles anterior view");
		imageView.setImageResource(R.drawable.muscles_anterior);
		imageView.setMarkerPoints(anteriorPoints);
	} 
	  
	// Restores a selection carried in the fields, either from the saved-state bundle or from
	// before a rotation.
	if(labelId!=-1){
		imageView.setSelectedIndex(labelId);
		imageView.setHighlight(boundArray);
		imageView.setLabel(muscleName);
		  
	 // selectMuscle changes the label and detailText only when the name is found in the chosen
	 // language tables; otherwise the restored detailText is shown unchanged.
	 if(languageChoice>0){
		 selectMuscle(muscleName);
	 } else {
		  detailText=findDetail(muscleName);
	     }
		infoText.setText(detailText);
		// Scrolls back to the top so the newly set text starts at its beginning rather than at the
		// previous scroll position.
		infoText.scrollTo(0, 0);
	}

	// Tells the view the 750 by 1024 size the marker coordinates are written in.
	imageView.setImageSize(viewWidth,viewHeight);
	  
	ImageButton zoomIn,zoomOut,resetButton,detailButton,rotateButton,quizButton,soundButton;
	zoomIn=(ImageButton)findViewById(R.id.ZInButton);
	zoomOut=(ImageButton)findViewById(R.id.ZOutButton);
	resetButton=(ImageButton)findViewById(R.id.HomeButton);
	quizButton=(ImageButton)findViewById(R.id.quizbutton);
	detailButton=(ImageButton)findViewById(R.id.DetailButton);
	rotateButton=(ImageButton)findViewById(R.id.RotButton);
	soundButton=(ImageButton)findViewById(R.id.SoundButton);
	  
	// Every listener is constructed with this activity; the quiz listener also receives its own
	// button.
	zoomIn.setOnClickListener(new MusclesZoomInListener(this));
	zoomOut.setOnClickListener(new MusclesZoomOutListener(this));
	resetButton.setOnClickListener(new MusclesCloseListener(this));  	   
	   soundButton.setOnClickListener(new MusclesSoundListener(this));
	  rotateButton.setOnClickListener(new ImageCycleClickListener(this));  	  
	  
	  quizButton.setOnClickListener(new QuizToggleListener(this,quizButton));
	  detailButton.setOnClickListener(new InfoDialogListener(this));
	  imageView.setOnTouchListener(new MuscleTouchListener(this));
	}

    /**
     * Normalises the name the same way as findMuscleResId, so val must not be empty. It returns
     * the English detail from the muscle table, falls back to the alias table, and returns the
     * fixed "not available" text when neither matches.
     */
    final String findDetail(String val){
        String d="Detail is not available.";
        char lastLeter=val.charAt(val.length()-1);
        if ((lastLeter=='L')||(lastLeter=='R')){
            val=val.substring(0,val.length()-2);
        } else if (lastLeter == ' '){
            val=val.substring(0,val.length()-1);
        }
        int size=bodyData.muscleKeys.length;
        int a=-1;
        String cmp=val.toLowerCase();
        for(int i=0;i<size;i++){
            if(cmp.equals(bodyData.muscleKeys[i])){
              a=i;
			  break;
            }
        }
        // A match in the muscle table wins, and the alias table is searched only when the muscle
        // table has no such key.
        if(a>=0){				        
            d=bodyData.muscleDetails[a];
        } else {            
            a=-1;
            size=bodyData.aliasKeys.length;
            for(int i=0;i<size;i++){
                if(cmp.equals(bodyData.aliasKeys[i])){
                    a=i;
					break;
                }
            }
            if(a>=0){
              d=bodyData.aliasDetails[a];
			}
        }
        return d;
    } 
    
    /**
     * Normalises the name as findDetail does and picks the key, name and detail arrays for
     * languageChoice. It then searches muscle keys first and alias keys second, and on a match
     * sets foreignName, the view's label and detailText from the same index.
     */
    final void selectMuscle(String val) {
        char lastLeter=val.charAt(val.length()-1);
        if ((lastLeter=='L')||(lastLeter=='R')){
            val=val.substring(0,val.length()-2);
        } else if (lastLeter ==' '){
            val=val.substring(0,val.length()-1);
        }
        int size;
		String [] muscleKeys,muscleNames,muscleDetails;
		String [] aliasKeys,aliasNames,aliasDetails;
		
		// Languages 2 and 3 have their own tables; every other value, including 0 and 1, uses the
		// French tables.
		if((languageChoice!=2)&&(languageChoice!=3)) {
			muscleKeys = frenchData.muscleKeys;
			muscleNames = frenchData.muscleNames;
			muscleDetails = frenchData.muscleDetails;
			
			aliasKeys = frenchData.aliasKeys;
			aliasNames = frenchData.aliasNames;
			aliasDetails = frenchData.aliasDetails;
		}
		else if(languageChoice == 2){
			muscleKeys = secondLanguageData.muscleKeys;
			muscleNames = secondLanguageData.muscleNames;
			muscleDetails = secondLanguageData.muscleDetails;
			
			aliasKeys = secondLanguageData.aliasKeys;
			aliasNames = secondLanguageData.aliasNames;
			aliasDetails = secondLanguageData.aliasDetails;
		} else {// languageChoice == 3
			muscleKeys = thirdLanguageData.muscleKeys;
			muscleNames = thirdLanguageData.muscleNames;
			muscleDetails = thirdLanguageData.muscleDetails;
			
			aliasKeys = thirdLanguageData.aliasKeys;
			aliasNames = thirdLanguageData.aliasNames;
			aliasDetails = thirdLanguageData.aliasDetails;
		}
		
        // Each language's name and detail arrays must stay parallel to its key arrays, since the
        // matched index is used for all three.
        size=muscleKeys.length;
        int i, a=-1;
        String cmp=val.toLowerCase();
        for(i=0;i<size;i++){
            if(cmp.equals(muscleKeys[i])){
              a=i;
			  break;
            }
        }
        if(a>=0){				        
            foreignName=muscleNames[a];
            imageView.setLabel(foreignName);  
            detailText=muscleDetails[a];
        } else {            
            a=-1;
            size=aliasKeys.length;
            for(i=0;i<size;i++){
                if(cmp.equals(aliasKeys[i])){
                    a=i;
					break;
                }
            }
            if(a>=0){
                foreignName=aliasNames[a];
                imageView.setLabel(foreignName);  
                detailText=aliasDetails[a];
            }
        }
    }

   
    @Override
    public void onConfigurationChanged(Configuration config){
        super.onConfigurationChanged(config);

		// Any orientation other than landscape or portrait keeps the current content view.
		if(config.orientation==Configuration.ORIENTATION_LANDSCAPE){
			setContentView(R.layout.imagearealan);
		} else if(config.orientation==Configuration.ORIENTATION_PORTRAIT){		
			setContentView(R.layout.imagearea);
		}

		// Frees the decoded pixels and points the old view at a small drawable so it no longer
		// references them, then asks for a collection before initViews decodes the image again.
		if(currentBitmap!=null){
			currentBitmap.recycle();
			currentBitmap=null;
		}
		if(imageView!=null){
		  	imageView.setImageResource(R.drawable.tiny);
		}
		System.gc();		
        
		// initViews must run after setContentView so that findViewById finds the views of the new
		// layout.
		initViews();
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// Zoom and pan are not carried across rotation; the view returns to zoom 1 with no pan,
		// while the selected muscle fields remain as they were.
		zoom=1.0f;
		panX=panY=0;
		imageView.setTransform(panX, panY,zoom);
		panEnabled=false;
    }
    
  
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, which is why this
		// comes ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
        super.onCreate(savedInstanceState);       
	   
       Intent intent=getIntent();
       // The intent must carry data with a numeric "category" query parameter: missing data throws
       // a NullPointerException, and a missing or non-numeric parameter makes parseInt throw.
       category = Integer.parseInt(getIntent().getData().getQueryParameter("category"));       
	  
		smallScreen=intent.getBooleanExtra("smallscreen", false);
		largeScreen=intent.getBooleanExtra("largescreen", false);
       
        languageChoice=intent.getIntExtra("languageChoice", 0);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int widthPixels = metrics.widthPixels;
		int heightPixels = metrics.heightPixels;

		// A square screen counts as landscape here.
		if (widthPixels < heightPixels) {
			setContentView(R.layout.imagearea);
		} else {
			setContentView(R.layout.imagearealan);
		}
		
	// These keys must match the ones written in onSaveInstanceState, including their exact
	// spelling.
	if(savedInstanceState!=null){	
			   imageIndex=savedInstanceState.getInt("Image ID");
			   labelId=savedInstanceState.getInt("Lable ID");
			   boundArray=savedInstanceState.getFloatArray("Bound Array");
			   muscleName=savedInstanceState.getString("Name");
			   detailText=savedInstanceState.getString("Detail");

		   } else { 
			   
		   // Categories above 1 start at index 1, the second of their two images; categories 0 and
		   // 1 start at index 2, the front view.
		   if(category>1){
			   imageIndex=1;
		   } else {
			   imageIndex=2;
		   }
		   // A fresh start has no selection.
		   labelId=-1;
		 }
		   AdView adView = (AdView)this.findViewById(R.id.adView);
		   com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		   adView.loadAd(adRequest);
		 
		   // Built here and connected in onStart, then disconnected in onStop.
		   apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
		   
		  // The data objects must exist before initViews runs, because the marker sets and the
		  // name lookups read them.
		  bodyData = new BodyMuscleData();
		  frenchData=new EnglishMuscleData();
		  secondLanguageData = new SecondLanguageMuscleData();
		  thirdLanguageData  = new ThirdLanguageMuscleData();
		  faceData = new MuscleMap();
		  limbData = new MuscleMap2();
		

		initViews();
	}
               
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret=true;
        // Back frees the decoded bitmap the same way rotation does, finishes the activity and
        // returns true, so the key counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(currentBitmap!=null){
				currentBitmap.recycle();
				currentBitmap=null;
			}
			if(imageView!=null){
			  imageView.setImageResource(R.drawable.tiny);
			}
			System.gc();
            finish();           	
        } else {
			// Every other key is passed to the default handling, and its result is returned.
			ret=super.onKeyDown(keyCode, event);
		}
		return ret;
    }
    
    @Override	
protected void onSaveInstanceState(Bundle savedInstanceState){
	   super.onSaveInstanceState(savedInstanceState);
	  
	   // category is not stored here; onCreate reads it again from the intent's data each time.
	   savedInstanceState.putInt("Image ID", imageIndex);
	   savedInstanceState.putInt("Lable ID", labelId);
	   savedInstanceState.putFloatArray("Bound Array",boundArray);
	   savedInstanceState.putString("Name", muscleName);
	   savedInstanceState.putString("Detail", detailText);
	   
	 }
 
  @Override
  public void onStart() {
      super.onStart();
      
      //	{Index name,Description}
	    String indexTitles[]={
				"Body Muscles",//0
				"Facial Muscles",//1
				"Muscles of the Leg and Foot",//2
				"Muscles of the Arm and Hand"//3
		};
		// Indexed by category like indexTitles, so entry 0 describes category 0.
		String indexDetails[]={
				"Body Muscles have "+
				"frontalis, "+
				"orbicularis oculi, "+
				"masseter, "+
				"sternocleidomastoid, "+				
				"trapezius, "+
				"deltoid, "+
				"pectoralis major, "+
				"biceps brachii, "+
				"triceps, "+
				"external obliques, "+
				"rectus abdominis, "+
				"extensor digitorum, "+
				"brachioradialis, "+
				"flexor carpi radialis, "+
				"extensor carpi radialis longus, "+
				"tensor fasciae latae, "+
				"adductor longus," +
				"platysma, "+
				"sartorius, "+
				"vastus lateralis, "+
				"rectus femoris, "+
				"vastus medialis, "+
				"peroneus longus, "+
				"tibialis anterior,"+
				"gastrocnemius, "+
				"soleus, "+
				"temporalis",//0
				"Facial Muscles have "+
						"frontalis, "+
						"temporalis, "+
						"procerus, "+
						"nasalis, "+				
						"depressor septi, "+
						"orbicularis oculi, "+
						"depressor supercilii, "+
						"orbicularis oris, "+
						"depressor anguli oris, "+
						"levator anguli oris, "+
						"zygomaticus major, "+
						"zygomaticus minor, "+
						"levator labii superioris, "+
						"depressor labii inferioris, "+
						"risorius, "+
						"mentalis, "+
						"masseter, "+
						"sternohyoid, "+
						"sternothyroid, "+
						"platysma",//1
						"Muscles of the Leg and Foot have "+
								"tibialis anterior, "+
								"extensor hallucis longus, "+
								"extensor digitorum longus, "+
								"peroneus longus L, "+				
								"peroneus brevis, "+
								"extensor digitorum brevis,"+
								"peroneus brevis, "+
								"abductor hallucis, "+
								"flexor digitorum longus, "+
								"flexor hallucis longus, "+
								"tibialis posterior",//2
								"Muscles of the Arm and Hand have "+
										"abductor pollicis brevis, "+
										"flexor pollicis brevis, "+
										"adductor pollicis, "+
										"pronator quadratus, "+				
										"abductor digiti minimi hand, "+
										"brachioradialis, "+
										"flexor carpi radialis, "+
										"flexor digitorum superficialis, "+
										"palmar aponeurosis, "+
										"palmaris longus, "+
										"triceps, "+
										"biceps brachii, "+
										"pronator teres, "+
										"coracobrachialis, "+
										"deltoid, "+
										"extensor pollicis longus, "+
										"extensor pollicis brevis, "+
										"extensor digitorum, "+
										"extensor carpi ulnaris, "+
										"dorsal interossei, "+				
										"abductor digiti minimi hand, "+
										"flexor carpi ulnaris, "+
										"triceps, "+
										"biceps brachii",//3
			};


	//	{Index name,Description}
         String name="",description="";
			if(category ==0){
	 	       name=indexTitles[0];
		       description=indexDetails[0];
			} else if(category ==1){
		 	       name=indexTitles[1];
			       description=indexDetails[1];
			} else if(category ==2){
		 	       name=indexTitles[2];
			       description=indexDetails[2];
			} else if (category ==3) {
				name = indexTitles[3];
				description = indexDetails[3];
			} else {
				name = indexTitles[0];
				description = "";
			}

        // Builds an android-app URI with the category substituted for %d; onStop ends the view
        // with the same URI.
        appLinkUri = Uri.parse(String.format(
            "android-app://com.obdevo.anatomy/http/muscle-atlas.example/bodymuscle?category=%d", category));
        webUri = Uri.parse(String.format(
            "http://muscle-atlas.example/bodymuscle?category=%d", category));

        // The client is connected before the view action starts and is disconnected only after
        // onStop ends that action.
        apiClient.connect();
        com.google.android.gms.appindexing.Thing object = new com.google.android.gms.appindexing.Thing.Builder()
            .setType("http://schema.org/Thing")
            .setName(name)
            .put(
              "description",description)
            .setUrl(appLinkUri)
            .build();

        // Report the view action
        com.google.android.gms.appindexing.Action viewAction = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
            .setObject(object)
            .build();
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        // End the reported view
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, appLinkUri);
		// Disconnects only after end has been called, so the view action is closed first.
		apiClient.disconnect();

    }

/**
 * Returns false, so touches that reach this method are never consumed here.
 */
public boolean onTouch(View v,MotionEvent event){
	 return false;
	}
}
