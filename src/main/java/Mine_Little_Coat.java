/*
 * A Processing sketch that edits a 64×32 skin image on a magnified 2D canvas and shows it wrapped
 * onto a 3D pony or human built from flat 8-unit squares, one per skin pixel. offscreen holds the
 * committed skin, and offscreenEditor holds each frame's tool preview. ThreeDPreview merges the
 * two into offscreenPreview, which every textured part method reads. Each draw() call runs the
 * toolbox, editor, colour sliders and menu bar, then rotates and renders the model, and finally
 * clears the one-frame click and move flags set by the mouse handlers. Skin pixels 0, 1 and 2
 * carry the race, tail-length and Male markers: loading reads them, and the menus write them back.
 */
import processing.core.PApplet;
import processing.core.PGraphics;
import processing.core.PImage;

public class Mine_Little_Coat extends PApplet {
	/**
	 * settings() runs before setup(), so size() has to be called here. OPENGL_RENDERER is a field
	 * initialised to false, so as written the second branch is taken. Both branches ask for an
	 * 800×350 window with a 3D renderer, which the box(), rotateX() and three-argument translate()
	 * calls in draw() need.
	 */
	public void settings() {
		if ( OPENGL_RENDERER == true ) {
			size(800, 350, "processing.opengl.PGraphicsOpenGL");
		} else 
		{
			size(800, 350, "processing.core.PGraphics3D");
		}
	}
	
	public void setup() {
		// Load the default skin
		skin = loadImage(name);
		// loadSkin reads the same file again, builds offscreen and sets the race menu from pixel
		// 0. Because fileCheck[4] starts at 1, it also runs tail and Male detection, all before
		// the first frame is drawn.
		loadSkin();
		
		// offscreen is created again here and filled from the skin image, so from this point it
		// holds the loaded image's pixels as they are in the file.
		offscreen = createGraphics(64, 32, "processing.core.PGraphics2D");
		// All three buffers have the skin's 64×32 size. An index i+64*j therefore means the same
		// spot in each, and the editor and render loops index them interchangeably.
		offscreenPreview = createGraphics(64, 32, "processing.core.PGraphics2D");
		// Loading pixels here makes the arrays readable before the first draw(), where editor()
		// and ThreeDPreview() index offscreen.pixels and offscreenEditor.pixels directly.
		offscreen.loadPixels();
		offscreenEditor = createGraphics(64, 32, "processing.core.PGraphics2D");
		offscreenEditor.loadPixels();
		offscreen.beginDraw();
		// background(PImage) needs the image to match the graphics size, which is one more reason
		// every buffer is exactly 64×32.
		offscreen.background(skin);
		offscreen.endDraw();
	}
	
	public void draw() {
		// configViewCheck index i mirrors item i of configViewItems, counted from 1: index 2 is
		// Smoothing and index 3 is Lights. Index 0 only records whether the Special menu is open.
		if (configViewCheck[2]==1) {
			smooth();
		} else {
			noSmooth();
		}
		if (configViewCheck[3]==1) {
			lights();
		}
		// Text size and stroke are reset at the start of every frame because the menus, editor and
		// render methods change them.
		textSize(14);
		background(bg);
		stroke(0);
		strokeWeight(1);
		// Frame around the 3d view
		line(width/2+140, height/2-160, width/2+140, height/2+160);
		// The four lines frame the 280×320 model area centred on the window. At 800×350 that is x
		// 260 to 540 and y 15 to 335, which the spin zone below matches.
		line(width/2-140, height/2-160, width/2-140, height/2+160);
		line(width/2-140, height/2-160, width/2+140, height/2-160);
		line(width/2-140, height/2+160, width/2+140, height/2+160);
		// The panels are drawn first and the bar with its drop-downs after them, so an open menu
		// paints over the toolbox, editor and sliders.
		toolbox(toolboxX, toolboxY);
		// The canvas size is passed in skin pixels, 64 by 32; editor() scales each one to a 4×4
		// screen square.
		editor(editorX, editorY, 64, 32);
		// The colour panel sits above the editor: with editorX 542 and editorY 141 it is drawn
		// from x 540, and its first slider strip starts at y 125.
		colorSelector(editorX-2, editorY-20);
		// Top and bottom bars
		fill(255);
		rect(0, 0, width, 15);
		rect(0, 335, width, 15);
		fill(0);
		// windowPrint draws the current message in the bottom bar and empties it once its time has
		// run out.
		windowPrint(message, messageTime);
		// Writes the mouse position, spin values, frame rate and tail length to the console on
		// every frame.
		print("mouse:"+mouseX+","+mouseY+" direction:"+directionX+","+directionY+"|"+frameRate+"|"+tailLegnth);
		println();
		// bar() runs before the model is rendered, so a race, tail or Male change made in a menu
		// this frame shows in this frame's model.
		bar();
		loader();
		// The centre translate and the spin rotations are confined to this push/pop pair, and the
		// outline boxes are drawn inside it too, so they share the model's frame.
		pushMatrix();
		translate(width/2, height/2, 0);
		// Spin the model while dragging inside the view
		if (zone(260,15,539,334,false)) {
			if (!EditorFocus && mouseDown && !RFocus && !BFocus && !GFocus) {
				SpinFocus=true;
				directionX-=mouseX-pmouseX;
				directionY-=mouseY-pmouseY;
			} else {
				// Releasing the button, or another control holding focus, ends the spin. Moving
				// outside the area leaves SpinFocus as it was.
				SpinFocus=false;
			}
		}
		// Dragging the full 350 px height turns X by π,
		// and dragging the full 800 px width turns Z by 4π. With the default directionY of 250,
		// the X angle is 250π/350 − 3π/8 ≈ 1.07 rad.
		rotateX(directionY*PI/height-3*PI/8);
		rotateZ(directionX*4*PI/width-7*PI/8);
		noFill();
		strokeWeight(2);
		// configRaceRadio[5] is the Human item. ponyMenu is 1 while the pony item lists are loaded
		// and 0 for the human ones, so humanSettings and ponySettings each run once per switch
		// instead of every frame.
		if (configRaceRadio[5]==1) {
			if (ponyMenu==1) {
				humanSettings();
			}
			renderHuman();
		} else {
			if (ponyMenu==0) {
				ponySettings();
			}
			renderPony();
		}
		// configViewCheck[1] is the Outline item. The outline follows the same race test as the
		// textured model, so it is a human or pony outline to match.
		if (configViewCheck[1]==1) {
			if (configRaceRadio[5]==1) {
				outlineHuman();
			} else {
				outlinePony();
			}
		}
		popMatrix();
		// The mouse handlers set these flags between frames and draw() clears them here. A click
		// is therefore seen only by the next frame's widgets.
		mouseClick=false;
		mouseMove=false;
	}
	
	/**
	 * Clears the open flag at index 0 of each menu so that opening one closes the others. Item
	 * states at index 1 and above are left untouched.
	 */
	public void resetBar(){
		 //----------------
		 // File	
		 //----------------
		 fileCheck[0] = 0;
		 //----------------
		 // Show Hide
		 //----------------
		 configShowCheck[0] = 0;
		 //----------------
		 // Grid
		 //-----------------
		 configGridCheck[0] = 0;
		 //---------------
		 // View
		 //---------------
		 configViewCheck[0] = 0;
		 //---------------
		 // Race
		 //---------------
		 configRaceRadio[0] = 0;
		 //---------------
		 // Tail Length
		 //---------------
		 configTailRadio[0] = 0;
	}

	/**
	 * Each header zone toggles its menu's open flag on a click, and opening first calls resetBar,
	 * so at most one menu is open at a time. zone() takes right and bottom edges, so the File
	 * header covers x 0 to 40 and y 0 to 15.
	 */
	public void bar() {
		 //----------------
		 // File	
		 //----------------
		 if (zone(0,0,40,15,true)) {
		   if (mouseClick) {
		     if (fileCheck[0]==1) {
		     	fileCheck[0]=0;
		     } else {
		     	resetBar();
		     	fileCheck[0]=1;
		     }
		   }
		 }
		 //----------------
		 // Show Hide
		 //----------------
		 if (zone(40,0,130,15,true)) {
		   if (mouseClick) {
		     if (configShowCheck[0]==1) {
		       configShowCheck[0]=0;
		     } else {
		     	resetBar();
		     	configShowCheck[0]=1;
		     }
		   }
		 }
		 //----------------
		 // Grid
		 //-----------------
		 if (zone(130,0,180,15,true)) {
		   if (mouseClick) {
		    if (configGridCheck[0]==1) {
		      configGridCheck[0]=0;
		    } else {
		    	resetBar();
		    	configGridCheck[0]=1;
		    }
		   }
		 }
		 //---------------
		 // Race
		 //---------------
		 if (zone(180,0,226,15,true)) {
		 	if (mouseClick) {
		 		if (configRaceRadio[0]==1) {
		 			configRaceRadio[0]=0;
		 		} else {
		 			resetBar();
		 			configRaceRadio[0]=1;
		 		}
		 	}
		 }
		 //---------------
		 // View
		 //---------------
		 if (zone(226,0,290,15,true)) {
		 	if (mouseClick) {
		 		if (configViewCheck[0]==1) {
		 			configViewCheck[0]=0;
		 		} else {
		 			resetBar();
		 			configViewCheck[0]=1;
		 		}
		 	}
		 }
		 //---------------
		 // Tail Length
		 //---------------
		 if (fileCheck[4]==1) {
		 	if (zone(290,0,340,15,true)) {
		 		if (mouseClick) {
		 			if (configTailRadio[0]==1) {
		 				configTailRadio[0]=0;
		 			} else {
		 				resetBar();
		 				configTailRadio[0]=1;
		 			}
		 		}
		 	}
		 }
		 
		 // dropDown runs after the header toggles, so a menu opened by this click is drawn in the
		 // same frame.
		 dropDown();
		 //----------------
		 // Finishs menu
		 //----------------
		 if (fileCheck[0]==1 || configShowCheck[0]==1 || configGridCheck[0]==1 || configRaceRadio[0]==1 || configViewCheck[0]==1) {
		 	// configMenu is true while the File, Show, Grid, Race or Special menu is open.
		 	// colorSelector checks it so a press inside an open menu does not also grab a slider.
		 	configMenu=true;
		 } else {
		 	configMenu=false;	
		 }
	}
	
	int mouseXold=0;
	int mouseYold=0;
	/**
	 * Spin state measured in pixels of drag; draw() turns it into angles. The Special and Tail
	 * menus overwrite it with fixed views while they are open.
	 */
	int directionY=250;
	int directionX=0;
	int bg=color(200,200,200);
	/**
	 * Set by mousePressed and cleared by mouseReleased, so it stays true for the whole drag.
	 */
	boolean mouseDown;
	/**
	 * Set by mouseClicked and cleared at the end of each draw(). A widget that acts on it can set
	 * it to false so widgets later in the same frame do not react to the click.
	 */
	boolean mouseClick;
	boolean mouseMove;
	/**
	 * Scratch value used by the menu loop to pass an item's current state into check().
	 */
	boolean state;
	/**
	 * While true, loader() calls loadSkin on every frame.
	 */
	boolean autoLoad;
	String message="";
	/**
	 * Display time for message in milliseconds; windowPrint compares it in whole seconds.
	 */
	int messageTime;
	
	/**
	 * Read only by settings() to choose the renderer name.
	 */
	boolean OPENGL_RENDERER=false;
	
	/**
	 * Recomputed at the end of each bar() call.
	 */
	boolean configMenu;
	/**
	 * menu() splits each item string on commas. Item k, counted from 1, pairs with index k of the
	 * matching int array, and index 0 of every such array is that menu's open flag.
	 */
	String fileItems = "Save,Load,Auto Load,Classic Skin";
	/**
	 * fileCheck[4] starts at 1. That value selects the neck, the length-based tail, the armour
	 * hind legs, bodyA, hornA and the Tail menu.
	 */
	int[] fileCheck={
			0,0,0,0,1
	};
	String configShowItems="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn,Neck";
	/**
	 * One entry per model part; 0 hides the part. Pony parts use indices 1 to 12 and human parts
	 * use 1 to 7 of the 14 slots.
	 */
	int[] configShowCheck={
			0,1,1,1,1,1,1,1,1,1,1,1,1,1
	};
	String configGridItems ="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn,Neck";
	/**
	 * Values run from 0 to 3. 0 and 1 are grid off and on for a visible part. GridOff turns them
	 * into 2 and 3 while the part is hidden, so the setting survives and GridOn can restore it.
	 */
	int[] configGridCheck={
			0,0,0,0,0,0,0,0,0,0,0,0,0,0
	};
	String configViewItems ="Outline,Smoothing,Lights,Fix Alpha,Fix Black,Male";
	/**
	 * Index 3 (Lights) starts on. Indices 4 and 5 are one-shot actions and stay 0. Index 6 is the
	 * Male marker mirrored in skin pixel 2.
	 */
	int[] configViewCheck={
			0,0,0,1,0,0,0
	};
	String configRaceItems="Earth Pony,Pegasus,Unicorn,Alicorn,Human";
	/**
	 * Radio group where one of indices 1 to 5 is set, Earth Pony by default. Index 5 means Human
	 * and switches draw() to the human model.
	 */
	int[] configRaceRadio={
			0,1,0,0,0,0
	};
	
	String configTailItems="Stub,1/4,2/4,3/4,Full";
	/**
	 * Starts with no length chosen. tailDetection or a click in the Tail menu later selects one of
	 * indices 1 to 5.
	 */
	int[] configTailRadio={
			0,0,0,0,0,0
	};
	
	
	
	/**
	 * renderPony copies this from configTailRadio after the tail is drawn, so a new choice shows
	 * from the next frame. Values above 1 add segments in tailAL.
	 */
	int tailLegnth=0;
	
	//---------------------
	// PONY OR HUMAN MENU
	//---------------------
	int ponyMenu = 1;
	
	// The rendering area
	PGraphics offscreen;
	
	/**
	 * Rebuilt every frame by ThreeDPreview from offscreen plus the tool overlay. All textured part
	 * methods take their colours from its pixels.
	 */
	PGraphics offscreenPreview;
	
	// The Editor Area
	PGraphics offscreenEditor;
	
	/**
	 * The same file name is read by loadSkin and written by saveSkin.
	 */
	String name = "skin.png";
	PImage skin;
	
	// Inverts the color
	public int invertColor(int val) {
	  // red(), green() and blue() return 0 to 255, so each channel becomes 255 minus itself:
	  // (200,10,0) gives (55,245,255). The three-argument color() makes the result fully opaque
	  // whatever the input alpha was.
	  return(color(abs(255-red(val)),abs(255-green(val)),abs(255-blue(val))));
	}
	/**
	 * Holds the split labels of the menu being drawn; each menu() call overwrites it.
	 */
	String[] items;
	// X position of the lay out area
	int editorX=542;
	// Y position of the lay out area
	int editorY=141;
	// The current position of the mouse when is in the editor area 
	int editorCursorX;
	// The current position of the mouse when is in the editor area 
	int editorCursorY;
	// The previous position of the mouse when is in the editor area
	int editorOldCursorX;
	// The previous position of the mouse when is in the editor area
	int editorOldCursorY;
	// When line was set it makes sure the line starts at the correct spot
	boolean lineStart;
	// When Rect was set it makes sure the rect starts at the correct spot
	boolean rectStart;
	// The color of the pen
	int pen=color(255,255,255,255);
	// Transaparent problem when loading image set this to 
	// to color(200,200,200,0) to make transapted pixcles 
	// invisiable
	int transparent=color(200,200,200,0);
	// The current position of the toolbox
	int toolboxX=0;
	// The current position of the toolbox
	int toolboxY=100;
	/**
	 * Tool flags. toolbox() clears all five before setting one, so only one tool is active at a
	 * time.
	 */
	boolean penTool=true;
	boolean lineTool=false;
	boolean rectTool=false;
	boolean dropperTool=false;
	boolean eraserTool=false;
	
	/**
	 * Load message text, set only by raceDetection when pixel 0 matches a race colour.
	 */
	String detectionStatus;
	
	/**
	 * Draws one drop-down at header x with width w and handles clicks on its rows. Row i's hit box
	 * spans y i*20-5 to i*20+15, so row 1 covers 15 to 35, with its label at y+i*20+10. Each
	 * section below is gated by its own menu's open flag, so only the open menu's section runs.
	 */
	public void menu(int x, int y,int w,String itemString) {
	
		
	  items = split(itemString, ',');
	  
	 fill(255);
	 stroke(0);
	 // The backing box is sized from the item count: five items give 5*20+5 = 105 px.
	 rect(x,y+15,w,items.length*20+5);
	 
	 strokeWeight(2);
	  // File rows act at once instead of keeping a checked state. Save and Load run on a click and
	  // then close the menu.
	  if (fileCheck[0]==1) {
	  	fill(255);
	  	stroke(0);
	  	strokeWeight(2);
	   if (zone(0,y+15,x+w,y+35,true)) {
	   	if (mouseClick) {
	   		fileCheck[0]=0;
	   		saveSkin();
	   	}
	   }
	   fill(0);
	   text(items[0], x+25, y+30);
	   if (zone(0,y+35,x+w,y+55,true)) {
	   	if (mouseClick) {
	   		loadSkin();
	   		fileCheck[0]=0;
	   	}
	   }
	   fill(0);
	   text(items[1], x+25, y+50);
	   // The Auto Load row toggles autoLoad and draws a tick while it is on. It then clears
	   // mouseClick so no widget later in this frame reacts to the same click.
	   if (autoLoad) {
	   	if (zone(x,y+55,x+w,y+75,true)) {
	   		if (mouseClick) {
	   			autoLoad=false;
	   			mouseClick=false;
	   		}
	   	}
	   	stroke(0);
	     line(x+7  ,y+64,x+10 ,y+71);
	     line(x+10 , y+71, x+18 , y+60);
	   	fill(0);
	   } else {
	   	if (zone(x,y+55,x+w,y+75,true)) {
	   		if (mouseClick) {
	   			autoLoad=true;
	   			mouseClick=false;
	   		}
	   	}
	   }
	   fill(0);
	   text(items[2], x+25, y+70);
	   // The fourth row flips fileCheck[4]. Its tick is drawn while fileCheck[4] is 0, the state
	   // in which renderPony uses tailC, body, legHL, legHR and horn.
	   if (fileCheck[4]==0) {
	   	if (zone(x,y+75,x+w,y+95,true)) {
	   		if (mouseClick) {
	   			fileCheck[4]=1;
	   			mouseClick=false;
	   		}
	   	}
	   	stroke(0);
	     line(x+7  ,y+84,x+10 ,y+91);
	     line(x+10 , y+91, x+18 , y+80);
	   	fill(0);
	   } else {
	   	if (zone(x,y+75,x+w,y+95,true)) {
	   		if (mouseClick) {
	   			fileCheck[4]=0;
	   			mouseClick=false;
	   		}
	   	}
	   }
	   fill(0);
	   text(items[3], x+25, y+90);
	 
	  }
		// i runs from 1 to the item count, pairing array index i with label items[i-1].
		for (int i=1;i<items.length+1;i++) {
		  // check() returns the new state and the entry is rewritten from it every frame: a click
		  // flips the entry, and with no click it keeps its value.
		  if(configShowCheck[0]==1) {
		    stroke(0);
		    fill(255);
		    if (configShowCheck[i]==1) {
		      state=true;
		    } else {
		      state=false;
		    }
		    if (check(x-1,i*20-5,w+1,state)) {
		      configShowCheck[i]=1;
		     stroke(0);
		     line(x+7  ,i*20+4,x+10 ,i*20+11);
		     line(x+10 , i*20+11, x+18 , i*20);
		    } else {
		      configShowCheck[i]=0;
		    }
		    fill(0); 
		    text(items[i-1], x+25, y+i*20+10);
		  }
		  // Entries above 1 belong to hidden parts. They are drawn grey, with a tick when the
		  // stored value is 3, and cannot be clicked until the part is shown again.
		  if (configGridCheck[0]==1) {
		  	if (configGridCheck[i]>1) {
		  		stroke(64);
		  		noFill();
		  		if (configGridCheck[i]==3) {
		  			stroke(0);
		  			line(x+7  ,i*20+4,x+10 ,i*20+11);
		  			line(x+10 , i*20+11, x+18 , i*20);
		  		}
		  		fill(64);
		  		text(items[i-1], x+25, y+i*20+10);
		  	}
		  }
		  // Entries 0 and 1 belong to visible parts and toggle like the Show rows.
		  if (configGridCheck[0]==1) {
		  	if (configGridCheck[i]<2) {
		  		if (configGridCheck[i]==1) {
		  			state=true;
		  		} else {
		  			state=false;
		  		}
		  		fill(255);
		  		stroke(0);
		  		if (check(x,i*20-5,w,state)) {
		  			configGridCheck[i]=1;
		  			stroke(0);
		  			line(x+7  ,i*20+4,x+10 ,i*20+11);
		  			line(x+10 , i*20+11, x+18 , i*20);
		  		} else {
		  			configGridCheck[i]=0;	
		  			
		  		}
		  		fill(0);
		  		text(items[i-1], x+25, y+i*20+10);
		  	}
		  }
		  
		  // While the Special menu is open, the camera is held at directionX -55 and directionY
		  // 255 on every frame.
		  if (configViewCheck[0]==1) {
		  	if (configViewCheck[i]<2) {
		  		directionX=-55;
		  		directionY=255;
		  		if (configViewCheck[i]==1) {
		  			state=true;
		  		} else {
		  			state=false;
		  		}
		  		fill(255);
		  		stroke(0);
		  		if (check(x,i*20-5,w,state)) {
		  			// Items 4 and 5 (Fix Alpha, Fix Black) are actions. A click runs quickfix or
		  			// quickfix2, which close the menu. The entry itself is never set to 1, so no
		  			// tick appears.
		  			if (i>3 && i!=6) {
		  				if (i==4) {
		  					quickfix();
		  				}
		  				if (i==5) {
		  					quickfix2();
		  				}
		  			} else {
		  				// Items 1 to 3 and 6 are stored as 1 while ticked. Item 6 calls
		  				// genderCorrection on every frame the menu is open, in both branches, so
		  				// pixel 2 keeps matching the Male tick.
		  				configViewCheck[i]=1;
		  				if (i==6) {
		  					genderCorrection();
		  				}
		  				stroke(0);
		  				line(x+7  ,i*20+4,x+10 ,i*20+11);
		  				line(x+10 , i*20+11, x+18 , i*20);
		  			}
		  		} else {
		  			configViewCheck[i]=0;
		  			if (i==6) {
		  				genderCorrection();
		  			}
		  		}
		  		fill(0);
		  		text(items[i-1], x+25, y+i*20+10);	
		  	}
		  }
		  // For the selected row, check() keeps returning true, so this branch runs on every frame
		  // the menu is open and draws the inner dot. Clicking another row resets the group and
		  // selects that row; clicking the selected row changes nothing. raceCorrection then
		  // writes the choice into pixel 0.
		  if (configRaceRadio[0]==1) {
		  	if (configRaceRadio[i]<2) {
		  		if (configRaceRadio[i]==1) {
		  			state=true;
		  		} else {
		  			state=false;	
		  		}
		  		if (check(x,i*20-5,w,state)) {
		  			raceRadioButtonReset();
		  			configRaceRadio[i]=1;
		  			stroke(0);
		  			fill(0);
		  			ellipse(x+12, i*20+4, 5, 5);	
		  			raceCorrection();
		  		}
		  		noFill();
		  		stroke(0);
		  		ellipse(x+12, i*20+4, 10, 10);
		  		fill(0);
		  		text(items[i-1], x+25, y+i*20+10);
		  		
		  	}
		  }
		  // The Tail menu works the same way. It holds the camera at -125, 300 and writes the
		  // choice into pixel 1 through tailCorrection.
		  if (configTailRadio[0]==1) {
		  		directionX=-125;
					directionY=300;
		  		if (configTailRadio[i]==1) {
		  			state=true;
		  		} else {
		  			state=false;	
		  		}
		  		if (check(x,i*20-5,w,state)) {
		  			tailRadioButtonReset();
		  			configTailRadio[i]=1;
		  			tailCorrection();
		  			stroke(0);
		  			fill(0);
		  			ellipse(x+12, i*20+4, 5, 5);
		  		}
		  		noFill();
		  		stroke(0);
		  		ellipse(x+12, i*20+4, 10, 10);
		  		fill(0);
		  		text(items[i-1], x+25, y+i*20+10);
		  }
		  
		 }
	}
	
	/**
	 * Clears indices 1 and up and leaves the open flag at index 0 alone; callers set the new
	 * choice right after.
	 */
	public void tailRadioButtonReset(){
		for (int i=1;i<configTailRadio.length;i++) {
			configTailRadio[i]=0;
		}
	}
	
	/**
	 * Same reset for the race group. Every caller sets one index to 1 immediately afterwards.
	 */
	public void raceRadioButtonReset(){
		for (int i=1;i<configRaceRadio.length;i++) {
			configRaceRadio[i]=0;
		}
	}
	
	// Returns the new toggle state: a click inside the box flips it
	public boolean check(int x1,int y1,int w,boolean toggle) {
	 // The box is w wide and 20 tall from (x1, y1). zone() takes right and bottom edges, hence
	 // x1+w and y1+20, and it paints the hover highlight as a side effect. Without a click inside
	 // the box, the state comes back unchanged.
	 if (toggle) {
	  if (zone(x1,y1,x1+w,y1+20,true)) {
	      if (mouseClick) {
	        return false;
	      } else {
	        return true;
	      }
	  } else {
	      return true;
	    }
	  } else {
	    if (zone(x1,y1,x1+w,y1+20,true)) {
	      if (mouseClick) {
	        return true;
	      } else {
	        return false;
	      }
	    } else {
	      return false;
	    }
	  }
	}
	
	/**
	 * Called on each frame a part is hidden: 0 becomes 2 and 1 becomes 3. The first test cannot
	 * chain into the second because it produces 2, not 1.
	 */
	public void GridOff(int key){
		if (configGridCheck[key]==0) {
			configGridCheck[key]=2;
		}
		if (configGridCheck[key]==1) {
			configGridCheck[key]=3;
		}
	}
	
	/**
	 * Called on each frame a part is shown; it undoes GridOff, turning 2 back into 0 and 3 back
	 * into 1. Values 0 and 1 pass through unchanged.
	 */
	public void GridOn(int key){
		if (configGridCheck[key]==2) {
			configGridCheck[key]=0;
		}
		if (configGridCheck[key]==3) {
			configGridCheck[key]=1;
		}
	}
	
	/**
	 * Draws each header label with an arrow that points down when that menu's open flag is set and
	 * right when it is not, and calls menu() only for open menus. The header positions here line
	 * up with the click zones in bar().
	 */
	public void dropDown() {
	  fill(0);
	  noStroke();
	  text("File",11,13);
	  if (fileCheck[0]==1) {
	    triangle(2,7,6,12,11,7);
	    menu(0,0,140,fileItems);
	  } else {
	    triangle(4,1,4,12,9,7);
	  }
	  noStroke();
	  text("Hide/Show",51,13);
	  if (configShowCheck[0]==1) {
	    triangle(42,7,46,12,51,7);
	    menu(40,0,100,configShowItems);
	  } else {
	    triangle(44,1,44,12,49,7);
	  }
	  noStroke();
	  text("Grid",142,13);
	  if (configGridCheck[0]==1) {
	    triangle(131,7,136,12,141,7);
	    menu(130,0,100,configGridItems);
	  } else {
	    triangle(133,1,133,12,138,7);
	  }
	  noStroke();
	  text("Race",192,13);
	  if (configRaceRadio[0]==1) {
	    triangle(181,7,186,12,191,7);
	    menu(178,0,100,configRaceItems);
	  } else {
	  	triangle(183,1,183,12,188,7);
	  }
	  noStroke();
	  text("Special",240,13);
	  if (configViewCheck[0]==1) {
	    triangle(227,7,232,12,239,7);
	    menu(226,0,100,configViewItems);
	  } else {
	  	triangle(229,1,229,12,236,7);
	  }
		// The Tail header and its menu appear only while fileCheck[4] is 1.
		if (fileCheck[4]==1) {
	  noStroke();
	  text("Tail",310,13);
	  if (configTailRadio[0]==1) {
	    triangle(297,7,302,12,309,7);
	    menu(296,0,100,configTailItems);
	  } else {
	  	triangle(299,1,299,12,306,7);
	  }
	  }
	}
	
	/**
	 * Swaps the Show and Grid item lists to the seven human parts and closes both menus. The array
	 * slots are reused, so entry 3 now stands for Hair instead of Left Legs. Setting ponyMenu to 0
	 * keeps draw() from calling this again until the race changes back.
	 */
	public void humanSettings(){
		// Human
		configShowItems="Body,Head,Hair,Left Leg,Right Leg,Left Arm,Right Arm";
		configShowCheck[0]=0;
		for (int i=7; i<7;i++) {
			configGridCheck[i]=1;
		}
		configGridItems ="Body,Head,Hair,Left Leg,Right Leg,Left Arm,Right Arm";
		configGridCheck[0]=0;
		for (int i=7; i<7;i++) {
			configGridCheck[i]=0;
		}
		ponyMenu=0;
	}
	/**
	 * Restores the pony item lists. Its two loops set Grid entries 7 to 10 to 1 and then to 0, so
	 * those entries end at 0. The Grid menu is closed, the Show menu is left as it is, and
	 * ponyMenu 1 keeps draw() from repeating the call.
	 */
	public void ponySettings(){
		// Pony
		configShowItems="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn,Neck";
		for (int i=7; i<11;i++) {
			configGridCheck[i]=1;
		}
		//Grid
		configGridItems ="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn,Neck";
		configGridCheck[0]=0;
		for (int i=7; i<11;i++) {
			configGridCheck[i]=0;
		}
		ponyMenu=1;
	}
	
	/**
	 * Focus flags record which control owns the current press: the spin view, the editor canvas or
	 * one of the three sliders. Each control starts only while the others are clear, so a drag
	 * keeps acting on the control where it began.
	 */
	boolean SpinFocus = false;
	boolean EditorFocus = false;
	boolean RFocus = false;
	boolean GFocus = false;
	boolean BFocus = false;
	
	/**
	 * Frame at which the current message started counting, or -1 once it has expired.
	 */
	int startFrame = 0;

//This class handles the compositing for Mine Little Coat.
  // Each face is drawn as one flat box per skin pixel, read from the 64-pixel-wide skin in offscreenPreview.
  public void humanBody()
  {
    //Center
    //Front (Z+48)
    pushMatrix();
    // Each face starts at the centre of its first tile: half the face width minus half a tile,
    // 32-4 = 28. The inner loop steps -8 in Y per skin row, then the outer step of -8 in X and +32
    // in Y moves to the next column. This front face takes skin columns 20 to 27, rows 16 to 19.
    translate(28, 12, 48);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[20+x+64*(16+y)]);
        // A box with one zero dimension is a flat square, so each skin pixel becomes one 8×8 tile
        // of the face.
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Back (Z-48)
    pushMatrix();
    // The back face reads columns 28 to 35 of the same rows, four rows deep.
    translate(28, 12, -48);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[28+x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Top (Y-16)
    pushMatrix();
    // The top face is 8 columns by 12 rows (columns 20 to 27, rows 20 to 31), stepping -8 in Z;
    // the outer +96 in Z undoes the 12 inner steps.
    translate(28, -16, 44);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[20+x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();
    //Bottom (Y+16)
    pushMatrix();
    // The bottom face starts at X -28 and steps +8, reading columns 32 to 39, so it runs in the
    // opposite X direction from the top.
    translate(-28, 16, 44);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[32+x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(8, 0, 96);
    }
    popMatrix();

    //Side
    //Right (X+32)
    pushMatrix();
    // Side faces are 4 tiles in Y by 12 in Z; this one reads columns 16 to 19.
    translate(32, 12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[16+64*(20+y)+x]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, -8, 96);
    }
    popMatrix();
    //Left (X-32)
    pushMatrix();
    translate(-32, 12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        // The left face reads columns 31 down to 28, flipping the block relative to the right
        // face.
        fill(offscreenPreview.pixels[0+31+64*(20+y)-x]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, -8, 96);
    }
    popMatrix();
  }

  public void humanHead()
  {
    //Center
    //Front (Z+112)
    pushMatrix();
    // The head front at Z 112 reads columns 8 to 15, rows 0 to 7. The outer +64 in Y undoes the 8
    // inner steps.
    translate(28, 28, 112);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        fill(offscreenPreview.pixels[8+x+64*y]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 64, 0);
    }
    popMatrix();
    //Back (Z+48)
    pushMatrix();
    translate(28, 28, 48);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        // The back face reads row 7-y, which flips its 8×8 block vertically relative to the front
        // face.
        fill(offscreenPreview.pixels[16+x+64*(7-y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 64, 0);
    }
    popMatrix();
    //Left  (X-32)
    pushMatrix();
    translate(-32, 28, 108);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        // The left side reads columns 23 down to 16 and the right side columns 0 to 7, both from
        // rows 8 to 15.
        fill(offscreenPreview.pixels[23+64*(8+y)-x]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, -8, 64);
    }
    popMatrix();
    //Right (X+32)
    pushMatrix();
    translate(32, 28, 108);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        fill(offscreenPreview.pixels[64*(8+y)+x]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, -8, 64);
    }
    popMatrix();
    //Top (Y-32)
    pushMatrix();
    translate(28, -32, 108);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        // The top reads columns 8 to 15, rows 8 to 15. The bottom below reads columns 31 down to
        // 24 of the same rows.
        fill(offscreenPreview.pixels[8+x+64*(8+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 64);
    }
    popMatrix();
    //Bottom (Y+32)
    pushMatrix();
    translate(28, 32, 108);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        fill(offscreenPreview.pixels[31+64*(8+y)-x]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 64);
    }
    popMatrix();
  }

  public void humanHair()
  {
    //Center
    //Front (Z+116)
    pushMatrix();
    translate(32, 32, 116);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        // The hair layer repeats the head layout 32 columns further right, with 9-unit tiles so it
        // sits just outside the 8-unit head. Pixels with zero alpha are skipped, but the translate
        // still runs so later tiles keep their places.
        if (alpha(offscreenPreview.pixels[40+x+64*y])>0)
        {
          fill(offscreenPreview.pixels[40+x+64*y]);
          box(9, 9, 0);
        }
        translate(0, -9, 0);
      }
      // 72 is 8 tiles of 9 units, returning to the top of the column.
      translate(-9, 72, 0);
    }
    popMatrix();
    //Back (Z+44)
    pushMatrix();
    translate(32, 32, 44);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        if (alpha(offscreenPreview.pixels[48+x+64*(7-y)])>0)
        {
          fill(offscreenPreview.pixels[48+x+64*(7-y)]);
          box(9, 9, 0);
        }
        translate(0, -9, 0);
      }
      translate(-9, 72, 0);
    }
    popMatrix();
    //Left  (X-36)
    pushMatrix();
    translate(-36, 32, 111);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        if (alpha(offscreenPreview.pixels[55+64*(8+y)-x])>0)
        {
          fill(offscreenPreview.pixels[55+64*(8+y)-x]);
          box(0, 9, 9);
        }
        translate(0, 0, -9);
      }
      translate(0, -9, 72);
    }
    popMatrix();
    //Right (X+36)
    pushMatrix();
    translate(36, 32, 111);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        if (alpha(offscreenPreview.pixels[32+64*(8+y)+x])>0)
        {
          fill(offscreenPreview.pixels[32+64*(8+y)+x]);
          box(0, 9, 9);
        }
        translate(0, 0, -9);
      }
      translate(0, -9, 72);
    }
    popMatrix();
    //Top (Y-36)
    pushMatrix();
    translate(32, -36, 111);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        if (alpha(offscreenPreview.pixels[40+x+64*(8+y)])>0)
        {
          fill(offscreenPreview.pixels[40+x+64*(8+y)]);
          box(9, 0, 9);
        }
        translate(0, 0, -9);
      }
      translate(-9, 0, 72);
    }
    popMatrix();
    //Bottom (Y+36)
    pushMatrix();
    translate(32, 36, 111);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
        if (alpha(offscreenPreview.pixels[63+64*(8+y)-x])>0)
        {
          fill(offscreenPreview.pixels[63+64*(8+y)-x]);
          box(9, 0, 9);
        }
        translate(0, 0, -9);
      }
      translate(-9, 0, 72);
    }
    popMatrix();
  }

  public void humanLeftArm()
  {
    //Westward
    //Front (Z+48)
    pushMatrix();
    translate(-36, 12, 48);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        // Arm faces read 4-column blocks. The front uses columns 47 down to 44, rows 16 to 19.
        fill(offscreenPreview.pixels[44+3-x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Back (Z-48)
    pushMatrix();
    // The back face starts at Y -12 and steps +8, reading columns 51 down to 48.
    translate(-36, -12, -48);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[48+3-x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, 8, 0);
      }
      translate(-8, -32, 0);
    }
    popMatrix();
    //Top (Y-16)
    pushMatrix();
    translate(-36, -16, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[44+3-x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();
    //Bottom (Y+16)
    pushMatrix();
    translate(-36, 16, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        // The bottom reads columns 52 to 55, rows 20 to 31.
        fill(offscreenPreview.pixels[52+x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();

    //Side
    //North (X-64)
    pushMatrix();
    // Side faces sit at X -64 and X -32 and read columns 43 down to 40 and 48 to 51. Their columns
    // step +8 in Y.
    translate(-64, -12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[40+3-x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
    //South (X-32)
    pushMatrix();
    translate(-32, -12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[48+x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
  }

  public void humanRightArm()
  {
    //Eastward
    //Front (Z+48)
    pushMatrix();
    // The right arm spans X 32 to 64. Its front, top and bottom take their columns in the opposite
    // order from the left arm, and its side faces read the same columns as the left arm's.
    translate(60, 12, 48);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[44+x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Back (Z-48)
    pushMatrix();
    translate(60, -12, -48);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[48+x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, 8, 0);
      }
      translate(-8, -32, 0);
    }
    popMatrix();
    //Top (Y-16)
    pushMatrix();
    translate(60, -16, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[44+x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();
    //Bottom (Y+16)
    pushMatrix();
    translate(60, 16, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[55-x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();

    //Side
    //North (X+64)
    pushMatrix();
    translate(64, -12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[40+3-x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
    //South (X+32)
    pushMatrix();
    translate(32, -12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[48+x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
  }

  public void humanLeftLeg()
  {
    //Westward
    //Front (X-4 Z-48 Y+12)
    pushMatrix();
    // Legs lie on negative Z: the front at Z -48, the back at Z -144, and side faces running from
    // Z -52. This leg's front reads columns 7 down to 4, rows 16 to 19.
    translate(-4, 12, -48);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[7-x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Back (X-4 Z-144 Y-12)
    pushMatrix();
    translate(-4, -12, -144);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[11-x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, 8, 0);
      }
      translate(-8, -32, 0);
    }
    popMatrix();
    //Top (Y-16 Z-52 X-4)
    pushMatrix();
    translate(-4, -16, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[7-x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();
    //Bottom (Y+16 Z-52 X-4)
    pushMatrix();
    translate(-4, 16, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[12+x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();
    //Side
    //North (X-32)
    pushMatrix();
    translate(-32, -12, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[3-x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
    //South (X+0)
    pushMatrix();
    translate(0, -12, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[8+x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
  }

  public void humanRightLeg()
  {
    //Eastward
    //Front (X+28 Z-48 Y+12)
    pushMatrix();
    // The right leg sits at X 28 and reads front columns 4 to 7 and bottom columns 15 down to 12.
    // Its side faces use the same columns as the left leg.
    translate(28, 12, -48);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[4+x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Back (X+28 Z-144 Y-12)
    pushMatrix();
    translate(28, -12, -144);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<4; y++)
      {
        fill(offscreenPreview.pixels[8+x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, 8, 0);
      }
      translate(-8, -32, 0);
    }
    popMatrix();
    //Top (Y-16 Z-52 X+28)
    pushMatrix();
    translate(28, -16, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[4+x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();
    //Bottom (Y+16 Z-52 X+28)
    pushMatrix();
    translate(28, 16, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[15-x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();
    //Side
    //North (X+32)
    pushMatrix();
    translate(32, -12, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[3-x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
    //South (X+0)
    pushMatrix();
    translate(0, -12, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        fill(offscreenPreview.pixels[8+x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
  }

	public void renderPony() {
		// offscreenPreview is rebuilt before any part reads its pixels this frame.
		ThreeDPreview();
			
		//neck and tail
			pushMatrix();
		
		// Everything up to the popMatrix after the horn (tail, neck, head, snout, mane, ears and
		// horn) shares one matrix. In this mode the translate(0,-8,16) below shifts only that
		// group, and the body and legs drawn after the pop are not affected.
		if (fileCheck[4] == 1)
		{
			noStroke();
			// tailAL draws with the tailLegnth left from the previous frame, because the loop
			// below updates it only after drawing. The stub tailAS is drawn whatever the Show
			// entries for Tail 1 and Tail 2 hold; only tailC reads those entries.
			tailAL(tailLegnth);			
			pushMatrix();
			// The stub is placed at the rump by moving to (0,70,24), tilting -60° about X and then
			// moving 20 back along the tilted Z axis.
			translate(0,70,24);
			rotateX(-PI/3);
			translate(0,0,-20);
			tailAS();
			popMatrix();
			translate(0,-8,16);
			
			// The same pattern repeats for every part: turn the stroke off, then back on only if
			// the part's Grid entry is 1 or 3. The value 3 appears on the first frame after a
			// hidden part is shown again, before GridOn at the end of the block turns it back into
			// 1.
			noStroke();		//neck
			if (configShowCheck[12] != 0){			
 
				if (configGridCheck[12] == 1 || configGridCheck[12] == 3)
				{
					stroke(0);
				}
			pushMatrix();
			// The neck is moved up and forward and tilted 15° about X.
			translate(0,-52,40);
			rotateX(PI/12);
			neck();
			popMatrix();
			GridOn(12);
			}
			else
			{
			GridOff(12);
			}
			// Copies the selected tail index; if several entries were 1, the highest would win.
			for (int i = 1; i < 6; i++)
			{
				if (configTailRadio[i] == 1)
				{
				tailLegnth = i;
				}
			}
		
		}
		else
		{
			// With fileCheck[4] at 0 the tail comes from tailC, and no neck is drawn.
			tailC();
		}
		
			noStroke();
			if (configShowCheck[2] != 0) {
				if (configGridCheck[2] == 1 || configGridCheck[2] == 3)
				{
					stroke(0);
				}
				head();
				// configViewCheck[6] is the Male item, which chooses between the two snout shapes.
				if (configViewCheck[6] == 1) { snuzzleM(); }
				else { snuzzleF(); }
				GridOn(2);
			}
			else
			{
			GridOff(2);
			}
			
			noStroke();
			// The mane, horn and wings call noStroke explicitly when their grid is off, repeating
			// the reset done before each block.
			if (configShowCheck[8] != 0)
			{
				if (configGridCheck[8] == 1 || configGridCheck[8] == 3)
				{
					stroke(0);
				}
				else
				{
					noStroke();
				}
				mane();
				GridOn(8);
			}
			else
			{
			GridOff(8);
			}
			
			noStroke();
			if (configShowCheck[5] != 0)
			{
				if (configGridCheck[5] == 1 || configGridCheck[5] == 3)
				{
					stroke(0);
				}
				earL();
				earR();
				GridOn(5);
			}
			else
			{
			GridOff(5);
			}	
			
			// The horn is drawn only for Unicorn (3) and Alicorn (4), moved up to the forehead and
			// tilted 30° about X.
			if (configRaceRadio[3] == 1 || configRaceRadio[4] == 1)
			{
				if (configShowCheck[11] != 0)
				{
					if (configGridCheck[11] == 1 || configGridCheck[11] == 3)
					{
						stroke(0);
					}
					else
					{
						noStroke();
					}
					pushMatrix();
					translate(0,-100,104);
					rotateX(PI/6);
					if (fileCheck[4] == 1)
					{
					hornA();
					}
					else
					{
					horn();
					}
					popMatrix();
					GridOn(11);
				}
				else
				{
				GridOff(11);
				}
		}
		
			// Ends the head group; the body and legs below are placed in the model's centred
			// frame.
			popMatrix();
		
			noStroke();
			if (configShowCheck[1] != 0)
			{
				if (configGridCheck[1] == 1 || configGridCheck[1] == 3)
				{
					stroke(0);
				}
				// fileCheck[4] picks bodyA or body. Both cover the torso in the 64×128×64 box that
				// outlinePony draws, but some of their faces read different skin blocks.
				if (fileCheck[4] == 1)
				{
				bodyA();
				}
				else
				{
				body();
				}
				GridOn(1);	
			}
			else
			{
			GridOff(1);
			}
			
			noStroke();
			if (configShowCheck[3] != 0)
			{
				if (configGridCheck[3] == 1 || configGridCheck[3] == 3)
				{
					stroke(0);
				}
				// The Left Legs entry covers the left hind leg and the left front leg, and only
				// the hind leg has an armour variant.
				if (fileCheck[4] == 1)
				{
				legHLA();
				}
				else
				{
				legHL();
				}
				legFL();
				GridOn(3);
			}
			else
			{
			GridOff(3);
			}
			
			noStroke();
			if (configShowCheck[4] != 0)
			{
				if (configGridCheck[4] == 1 || configGridCheck[4] == 3)
				{
					stroke(0);
				}
				if (fileCheck[4] == 1)
				{
				legHRA();
				}
				else
				{
				legHR();
				}
				legFR();
				GridOn(4);
			}
			else
			{
			GridOff(4);
			}

			// Wings are drawn only for Pegasus (2) and Alicorn (4), and each wing has its own Show
			// and Grid entry.
			if (configRaceRadio[2] == 1 || configRaceRadio[4] == 1)
			{
			

			if (configShowCheck[9] != 0) {
				
				if (configGridCheck[9] == 1 || configGridCheck[9] == 3)
				{
					stroke(0);
				}
				else
				{
					noStroke();
				}
				RWing();
				GridOn(9);
			}
			else
			{
				GridOff(9);
			}
			
			if (configShowCheck[10] != 0) {
				
				if (configGridCheck[10] == 1 || configGridCheck[10] == 3)
				{
					stroke(0);
				}
				else
				{
					noStroke();
				}

				LWing();
				GridOn(10);
			}
			else
			{
				GridOff(10);
			}
			}
			}

	public void tailC()
	{
		// Tail 1 (TailS) is drawn inside the tilted rump frame. Tail 2 (TailL) is drawn after
		// popMatrix in the model frame, placed by its own fixed offsets.
		pushMatrix(); 
		translate(0,70,24);
		rotateX(-PI/3);
		
			noStroke();
			if (configShowCheck[6] != 0) {
				if (configGridCheck[6] == 1 || configGridCheck[6] == 3)
				{
					stroke(0);
				}
				TailS();
				GridOn(6);
			}
			else
			{
			GridOff(6);
			}

		popMatrix();
		
		noStroke();
		if (configShowCheck[7] != 0)
		{
			if (configGridCheck[7] == 1 || configGridCheck[7] == 3)
			{
				stroke(0);
			}
			TailL();
			GridOn(7);
		}
		else
		{
		GridOff(7);
		}

	}	
	
	public void renderHuman() {
		
		// Show and Grid indices follow the human item list: 1 body, 2 head, 3 hair, 4 and 5 legs,
		// 6 and 7 arms.
		ThreeDPreview();
		
		noStroke();
		if (configShowCheck[1] != 0){
		if (configGridCheck[1] == 1 || configGridCheck[1] == 3)
		{
			stroke(0);
		}
			humanBody();
			GridOn(1);
		}
		else
		{
		GridOff(1);
		}
		
		noStroke();
		if (configShowCheck[2] != 0){
		if (configGridCheck[2] == 1 || configGridCheck[2] == 3)
		{
			stroke(0);
		}
			humanHead();
		GridOn(2);
		}
		else
		{
		GridOff(2);
		}

		noStroke();
		if (configShowCheck[3] != 0){
		if (configGridCheck[3] == 1 || configGridCheck[3] == 3)
		{
			stroke(0);
		}
			humanHair();
			GridOn(3);
		}
		else
		{
		GridOff(3);
		}		

		noStroke();
		if (configShowCheck[4] != 0){
		if (configGridCheck[4] == 1 || configGridCheck[4] == 3)
		{
			stroke(0);
			}
			humanLeftLeg();
			GridOn(4);
		}
		else
		{
		GridOff(4);
		}

		noStroke();
		if (configShowCheck[5] != 0){
		if (configGridCheck[5] == 1 || configGridCheck[5] == 3)
		{
			stroke(0);
		}
			humanRightLeg();
			GridOn(5);
		}
		else
		{
		GridOff(5);
		}

		noStroke();
		if (configShowCheck[6] != 0){
		if (configGridCheck[6] == 1 || configGridCheck[6] == 3)
		{
			stroke(0);
		}
			humanLeftArm();
			GridOn(6);
		}
		else
		{
		GridOff(6);
		}	

		noStroke();
		if (configShowCheck[7] != 0){
		if (configGridCheck[7] == 1 || configGridCheck[7] == 3)
		{
			stroke(0);
		}
			humanRightArm();
			GridOn(7);
		}
		else
		{
		GridOff(7);
		}		
	}

	//RENDER METHODS
	
	
	public void tailAS()
	{
	pushMatrix();
	// All five faces read the same two columns, 32 and 33, of rows 0 to 5: in 32+x*64+y, y picks
	// the column and x the row. The faces at X ±8 are 2 tiles in Y by 6 in Z.
	translate(8,4,0);
	for (int y=0; y<2; y++)
	{
	for (int x=0; x<6; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(0,8,8);
	translate(0,0,8);
	}
	translate(0,-8,-48);
	}
	popMatrix();
	
	pushMatrix();
	translate(-8,4,0);
	for (int y=0; y<2; y++)
	{
	for (int x=0; x<6; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(0,8,8);
	translate(0,0,8);
	}
	translate(0,-8,-48);
	}
	popMatrix();
	
	pushMatrix();
	translate(4,-8,0);
	for (int y=0; y<2; y++)
	{
	for (int x=0; x<6; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,0,8);
	translate(0,0,8);
	}
	translate(-8,0,-48);
	}
	popMatrix();
	
	pushMatrix();
	translate(4,8,0);
	for (int y=0; y<2; y++)
	{
	for (int x=0; x<6; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,0,8);
	translate(0,0,8);
	}
	translate(-8,0,-48);
	}
	popMatrix();
	
	pushMatrix();
	// The end cap at Z 44 is 2×2 and reads rows 0 and 1 of the same two columns.
	translate(4,4,44);
	for (int y=0; y<2; y++)
	{
	for (int x=0; x<2; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,8,0);
	translate(0,-8,0);
	}
	translate(-8,16,0);
	}
	popMatrix();	
	
	}
	
	public void tailAL( int tailLength )
	{		
		// Length 1 (Stub) adds nothing here. Each step above that adds one 32-unit segment
		// followed by a cap, at Z 44, 12, -20 and -52, alternating tailSegment1 and tailSegment2,
		// so length 5 reaches the last cap at Z -80.
		if (tailLength > 1)
		{
		pushMatrix();
		// The top cap faces the body end at Z 48, just past the first segment.
		translate(12,108,48);
		tailTop();
		popMatrix();

		pushMatrix();
		translate(0,108,44);
		tailSegment1();
		popMatrix();
	
		pushMatrix();
		translate(12,108,16);
		tailBottom();
		popMatrix();
			if (tailLength > 2)
			{
			pushMatrix();
			translate(0,108,12);
			tailSegment2();
			popMatrix();
		
			pushMatrix();
			translate(12,108,-16);
			tailBottom();
			popMatrix();
			
				if (tailLength > 3)
				{		
				pushMatrix();
				translate(0,108,-20);
				tailSegment1();
				popMatrix();
		
				pushMatrix();
				translate(12,108,-48);
				tailBottom();
				popMatrix();
				
					if (tailLength > 4)
					{	
					pushMatrix();
					translate(0,108,-52);
					tailSegment2();
					popMatrix();
		
					pushMatrix();
					translate(12,108,-80);
					tailBottom();
					popMatrix();
					}
				}				
			}
		}
	}
	
	public void tailTop()
	{
	// A 4×4 square from columns 32 to 35, rows 0 to 3; the caller's translate places it.
	// tailBottom reads the same block.
	for (int y=0; y<4; y++)
	{
	for (int x=0; x<4; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,8,0);
	translate(0,-8,0);
	}
	translate(-8,32,0);
	}
	}
	
	public void tailBottom()
	{
	for (int y=0; y<4; y++)
	{
	for (int x=0; x<4; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,8,0);
	translate(0,-8,0);
	}
	translate(-8,32,0);
	}
	}
	
	public void tailSegment1()
	{
	pushMatrix();
	// Side faces at X ±16 read columns 39 down to 36, rows 0 to 3. The faces at Y +4 and Y -28
	// read columns 32 to 35 of the same rows, and together the four faces form a 32-unit square
	// tube.
	translate(16,0,0);
	for (int x=0; x<4; x++)
	{
	for (int y=0; y<4; y++)	
	{
	fill(offscreenPreview.pixels[39 + y*64 - x]);
	box(0,8,8);
	translate(0,0,-8);
	}
	translate(0,-8,32);
	}
	popMatrix();
	
	pushMatrix();
	translate(-16,0,0);
	for (int x=0; x<4; x++)
	{
	for (int y=0; y<4; y++)	
	{
	fill(offscreenPreview.pixels[39 + y*64 - x]);
	box(0,8,8);
	translate(0,0,-8);
	}
	translate(0,-8,32);
	}
	popMatrix();
	
	pushMatrix();
	translate(12,4,0);
	for (int y=0; y<4; y++)
	{
	for (int x=0; x<4; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,0,8);
	translate(0,0,-8);
	}
	translate(-8,0,32);
	}
	popMatrix();
	
	pushMatrix();
	translate(12,-28,0);
	for (int y=0; y<4; y++)
	{
	for (int x=0; x<4; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,0,8);
	translate(0,0,-8);
	}
	translate(-8,0,32);
	}
	popMatrix();	
	}	
	
	public void tailSegment2()
	{
	pushMatrix();
	// The same tube as tailSegment1, but reading rows 4 to 7, so consecutive segments show
	// different parts of the skin.
	translate(16,0,0);
	for (int x=0; x<4; x++)
	{
	for (int y=0; y<4; y++)	
	{
	fill(offscreenPreview.pixels[39 + (4 + y)*64 - x]);
	box(0,8,8);
	translate(0,0,-8);
	}
	translate(0,-8,32);
	}
	popMatrix();
	
	pushMatrix();
	translate(-16,0,0);
	for (int x=0; x<4; x++)
	{
	for (int y=0; y<4; y++)	
	{
	fill(offscreenPreview.pixels[39 + (4 + y)*64 - x]);
	box(0,8,8);
	translate(0,0,-8);
	}
	translate(0,-8,32);
	}
	popMatrix();
	
	pushMatrix();
	translate(12,4,0);
	for (int y=0; y<4; y++)
	{
	for (int x=0; x<4; x++)	
	{
	fill(offscreenPreview.pixels[32 + (4 + x)*64 + y]);
	box(8,0,8);
	translate(0,0,-8);
	}
	translate(-8,0,32);
	}
	popMatrix();
	
	pushMatrix();
	translate(12,-28,0);
	for (int y=0; y<4; y++)
	{
	for (int x=0; x<4; x++)	
	{
	fill(offscreenPreview.pixels[32 + (4 + x)*64 + y]);
	box(8,0,8);
	translate(0,0,-8);
	}
	translate(-8,0,32);
	}
	popMatrix();	
	}	
	
	public void snuzzleM(){
		pushMatrix();
			// The index 10+(13+x)*64+y reads column 10+y of row 13+x. This face at Z 56 is columns
			// 10 to 13 of row 13, laid out along X from 12 to -12.
			translate(12,-100,56);
			for (int y=0; y<4; y++)
			{
			for (int x=0; x<1; x++)	
			{
			fill(offscreenPreview.pixels[10 + (13 + x)*64 + y]);
			box(8,8,0);
			translate(0,-8,0);
			}
			translate(-8,8,0);
			}
			popMatrix();
			pushMatrix();
			// The face at Z 32 uses row 15 of the same columns.
			translate(12,-100,32);
			for (int y=0; y<4; y++)
			{
			for (int x=0; x<1; x++)	
			{
			fill(offscreenPreview.pixels[10 + (15 + x)*64 + y]);
			box(8,8,0);
			translate(0,-8,0);
			}
			translate(-8,8,0);
			}
			popMatrix();
			pushMatrix();
			// Side faces at X ±16 are one tile high and three deep: column 10, rows 13 to 15, on
			// +X and column 13 on -X.
			translate(16,-100,52);
			for (int y=0; y<1; y++)
			{
			for (int x=0; x<3; x++)	
			{
			fill(offscreenPreview.pixels[10 + (13 + x)*64 + y]);
			box(0,8,8);
			translate(0,0,-8);
			}
			translate(0,-8,24);
			}
			popMatrix();
			
			pushMatrix();
			translate(-16,-100,52);
			for (int y=0; y<1; y++)
			{
			for (int x=0; x<3; x++)	
			{
			fill(offscreenPreview.pixels[13 + (13 + x)*64 + y]);
			box(0,8,8);
			translate(0,0,-8);
			}
			translate(0,-8,24);
			}
			popMatrix();
			
			pushMatrix();
			// The face at Y -104 spans 4 by 3 tiles, reading columns 10 to 13, rows 13 to 15.
			translate(12,-104,52);
			for (int y=0; y<4; y++)
			{
			for (int x=0; x<3; x++)	
			{
			fill(offscreenPreview.pixels[10 + (13 + x)*64 + y]);
			box(8,0,8);
			translate(0,0,-8);
			}
			translate(-8,0,24);
			}
			popMatrix();	
	}
	
	public void snuzzleF(){
		pushMatrix();
		// Drawn when the Male item is off. Its sides are two tiles deep, and single extra tiles
		// are filled from fixed pixel indices and placed by translates after the loops.
		translate(16,-100,44);
		for (int y=0; y<1; y++)
		{
		for (int x=0; x<2; x++)	
		{
		fill(offscreenPreview.pixels[9 + (14 + x)*64 + y]);
		box(0,8,8);
		translate(0,0,-8);
		}
		translate(0,-8,16);
		}
		translate(-8,8,8);
		fill(offscreenPreview.pixels[779]);
		box(0,8,8);
		popMatrix();
		
		pushMatrix();
		translate(-16,-100,44);
		for (int y=0; y<1; y++)
		{
		for (int x=0; x<2; x++)	
		{
		fill(offscreenPreview.pixels[14 + (14 + x)*64 + y]);
		box(0,8,8);
		translate(0,0,-8);
		}
		translate(0,-8,16);
		}
		translate(8,8,8);
		fill(offscreenPreview.pixels[780]);
		box(0,8,8);
		popMatrix();
		
		pushMatrix();
		translate(4,-100,56);
		for (int y=0; y<2; y++)
		{
			for (int x=0; x<1; x++)	
			{
			fill(offscreenPreview.pixels[11 + (12 + x)*64 + y]);
			box(8,8,0);
			translate(0,-8,0);
			}
			translate(-8,8,0);
		}
		pushMatrix();
		translate(0,0,-8);
		fill(offscreenPreview.pixels[910]);
		box(8,8,0);
		popMatrix();
		pushMatrix();
		translate(24,0,-8);
		fill(offscreenPreview.pixels[905]);
		box(8,8,0);
		popMatrix();
		popMatrix();
		
		pushMatrix();
		translate(12,-100,32);
		for (int y=0; y<4; y++)
		{
			for (int x=0; x<1; x++)	
			{
			fill(offscreenPreview.pixels[10 + (15 + x)*64 + y]);
			box(8,8,0);
			translate(0,-8,0);
			}
			translate(-8,8,0);
		}
		popMatrix();
		
		pushMatrix();
		translate(12,-104,52);
		for (int y=0; y<4; y++)
		{
			for (int x=0; x<3; x++)	
			{
			fill(offscreenPreview.pixels[10 + (13 + x)*64 + y]);
			// Two tiles of this 4×3 face, at x 0 with y 0 and at x 0 with y 3, are skipped. The
			// translate still runs so the other tiles keep their places.
			if ((x != 0 || y != 0) && (x != 0 || y != 3))
			{
			box(8,0,8);
			}
			translate(0,0,-8);
			}
			translate(-8,0,24);
		}
		popMatrix();
	}	
   
	

	/* Neck
	 * Four faces, each filled from the same 4x4 block of the skin.
	 */
	public void neck() {
		pushMatrix();//LR
		// Side faces at X ±16 and the Y faces at 20 and -12 each span 4×4 tiles. The shared block
		// is columns 0 to 3, rows 16 to 19, since j adds to the column and i picks the row.
		translate(-16,-8,-6);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,8,4*8);
			}//Front
		popMatrix();
		
		
		pushMatrix();//
		translate(16,-8,-6);
		for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,8,4*8);
			}//Front
		popMatrix();
		
		pushMatrix();
		translate(12,20,-6);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*8);
			}
		popMatrix();
		
		pushMatrix();
		translate(12,-12,-6);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*8);
			}//Front
		popMatrix();
	}
	/* Leg Back Left Armour */
	public void legHLA() 
	{
		pushMatrix();//v
		// The armour hind legs use the same positions as legHL and legHR but read the left part of
		// the skin. This front reads columns 7 down to 4; the back reads columns 11 down to 8 with
		// rows taken from 19 down to 16.
		translate(-4,6*8-4,-4*8);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[7 + ((16+i)*64)-j]);
					
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(-8,4*8,0);
			}//Front
		popMatrix();
		
		pushMatrix();
		translate(-4,2*8+4,-4*32);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[11 +((19-i)*64)-j]);
					
					box(8,8,0);
					translate(0,8,0);
				}
				translate(-8,-4*8,0);
			}//Back
		popMatrix();
		
		pushMatrix();
		// The Y faces at 16 and 48 run 12 tiles from Z -36. They read columns 7 down to 4 and 12
		// to 15, rows 20 to 31.
		translate(-4,2*8,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[7 + ((20+i)*64)+-j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*24);
			}//Back bottom
		popMatrix();
		
		pushMatrix();
		translate(-4,2*24,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[12 + ((20+i)*64)+j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*24);
			}//Back bottom
		popMatrix();
		
		pushMatrix();
		// Side faces at X -32 and X 0 read columns 3 down to 0 and 8 to 11.
		translate(-8*4,2*8+4,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[3 + ((20+i)*64)-j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,8,4*24);
				}//in
		popMatrix();
		
		pushMatrix();
		translate(0*8,2*8+4,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[8 + ((20+i)*64)+j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,8,4*24);
				}//in
		popMatrix();
		
	}
	
	/* Leg Back Right Armour */
	public void legHRA() 
	{
		pushMatrix();//v
		// Mirror of legHLA at X 28 (7*4): front columns 4 to 7, back 8 to 11, Y faces 4 to 7 and
		// 15 down to 12. The side faces read the same columns as legHLA, with the outer one at X
		// 32.
		translate(7*4,6*8-4,-4*8);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[4 + ((16+i)*64)+j]);
					
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(-8,4*8,0);
			}//Front
		popMatrix();
		
		pushMatrix();
		translate(7*4,2*8+4,-4*32);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[8 +((19-i)*64)+j]);
					
					box(8,8,0);
					translate(0,8,0);
				}
				translate(-8,-4*8,0);
			}//Back
		popMatrix();
		
		pushMatrix();
		translate(7*4,2*8,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[4 + ((20+i)*64)+j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*24);
			}//Back bottom
		popMatrix();
		
		pushMatrix();
		translate(7*4,2*24,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[15 + ((20+i)*64)-j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*24);
			}//Back bottom
		popMatrix();
		
		pushMatrix();
		translate(8*4,2*8+4,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[3 + ((20+i)*64)-j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,8,4*24);
			}//out
		popMatrix();
		
		pushMatrix();
		translate(0*8,2*8+4,-4*9);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[8 + ((20+i)*64)+j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,8,4*24);
			}//in
		popMatrix();
		
	}
	
	/******************* Body ***********************/
	/* Each block draws one flat face of the body out of 8x8 tiles. */
	public void bodyA() 
	{
		pushMatrix();
		// The top at Y -64 is 8×8, reading columns 20 to 27, rows 20 to 27.
		translate(28,-4*16,28);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[20 + ((20+i)*64)+j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,8*8);
			}
		popMatrix();
		
		pushMatrix();
		// The face at Y +64 is built from two 8×4 runs, at Z 28 and Z -4. Both read columns 36 to
		// 43, rows 16 to 19, so the 4-row block repeats to cover 8 rows.
		translate(28,4*16,28);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[36 + ((16+i)*64)+j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*8);
			}
		popMatrix();
		
		pushMatrix();
		translate(28,4*16,-4);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[36 + ((16+i)*64)+j]);
					
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(-8,0,4*8);
			}
		popMatrix();
		
		pushMatrix();
		// The front half of the X sides, Y -36 to -60, reads columns 31 down to 28 on -X and 16 to
		// 19 on +X, rows 20 to 27.
		translate(-8*4,-36,28);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[31 + ((20+i)*64)-j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,-8,8*8);
			}
		popMatrix();
		
		pushMatrix();
		translate(8*4,-36,28);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[16 + ((20+i)*64)+j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,-8,8*8);
			}
		popMatrix();
		
		pushMatrix();
		// The rear half of both X sides, Y 60 to 36, reads one shared block: columns 7 down to 4,
		// rows 0 to 7.
		translate(8*4,60,28);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[7 + (i*64)-j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,-8,8*8);
			}
		popMatrix();
		
		pushMatrix();
		translate(-8*4,60,28);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[7 + (i*64)-j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,-8,8*8);
			}
		popMatrix();
		
		pushMatrix();
		// The Z +32 face has two parts. Y -36 to -60 reads columns 20 to 27, rows 16 to 19. The
		// next run, 12 tiles from Y 60 to -28, reads columns 32 to 39, rows 20 to 31, so together
		// they cover Y 60 to -60.
		translate(28,-36,8*4);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[20 + ((16+i)*64)+j]);
					
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(-8,4*8,0);
			}
		popMatrix();
		
		pushMatrix();
		translate(28,60,8*4);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<12;i++)
				{
					fill(offscreenPreview.pixels[32 + ((20+i)*64)+j]);
					
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(-8,4*24,0);
			}
		popMatrix();
		
		pushMatrix();
		// The Z -32 face has three parts: columns 28 to 35 with rows 19 down to 16 at the top,
		// columns 36 to 43 at the bottom, and columns 56 to 63, rows 0 to 7, in the middle.
		translate(28,-60,-8*4);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[28 + ((19-i)*64)+j]);
					
					box(8,8,0);
					translate(0,8,0);
				}
				translate(-8,-4*8,0);
			}
		popMatrix();
		
		pushMatrix();
		translate(28,60,-8*4);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<4;i++)
				{
					fill(offscreenPreview.pixels[36 + ((16+i)*64)+j]);
					
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(-8,4*8,0);
			}
		popMatrix();
		
		pushMatrix();
		translate(28,28,-8*4);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[56 + (i*64)+j]);
					
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(-8,8*8,0);
			}
		popMatrix();
		
		pushMatrix();
		// The middle of both X sides, Y 28 to -28, reads columns 31 down to 24, rows 0 to 7.
		translate(-8*4,28,28);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[31 + (i*64)-j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,-8,8*8);
			}
		popMatrix();
		
		pushMatrix();
		translate(8*4,28,28);
			for(int j=0;j<8;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[31 + (i*64)-j]);
					
					box(0,8,8);
					translate(0,0,-8);
				}
				translate(0,-8,8*8);
			}
		popMatrix();
	}
	
	/* Horn A: a front tile and four sides of five tiles each */
	public void hornA()
	{
		// The front tile reads one fixed pixel. Each of the four sides is five tiles running from
		// Z 16 to -16, reading five pixels one row apart, with the top, left, bottom and right
		// taking neighbouring columns.
		pushMatrix();//Front
		translate(8*0,4*0,160/8);
		fill(offscreenPreview.pixels[193]);
		box(8,8,0);
		popMatrix();
		
		pushMatrix();//Top
		translate(4*0,-4*1,2*8);
			for(int i=0;i<5;i++)
			{
				fill(offscreenPreview.pixels[256+(i*64)+1  ]);
				box(8,0,8);
				translate(0,0,-8);
			}
			translate(-8*1,0,8*5l);
		popMatrix();
		
		pushMatrix();//Bottom
		translate(4*0,4*1,2*8);
			for(int i=0;i<5;i++)
			{
				fill(offscreenPreview.pixels[256+(i*64)+3  ]);
				box(8,0,8);
				translate(0,0,-8);
			}
			translate(-8,0,8*5);
		popMatrix();
		
		pushMatrix();//Left
			translate(-4,0,2*8);
			for(int i=0;i<5;i++)
			{
				fill(offscreenPreview.pixels[256+(i*64)+2  ]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,8*5);
		popMatrix();
		
		pushMatrix();//Right
			translate(4,0,2*8);
			for(int i=0;i<5;i++)
			{
				fill(offscreenPreview.pixels[256+(i*64)]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,8*5);
		popMatrix();	
	}
	
	public void LWing()
	{
		//Left end corner
		pushMatrix();//A
		// The left wing is drawn at X -44 and -36, with side faces at X -48, from the block at
		// columns 56 to 63. Faces a and c read columns 63 and 62 and columns 58 and 59, rows 23
		// down to 18, stepping +8 in X per column.
		translate(-4*11,3*4,6*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<6;i++)
				{
					fill(offscreenPreview.pixels[((23-i)*64)-j+63]);
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(8,4*12,0);
			}
		popMatrix();
		pushMatrix();//b
		// b and d add a 2×2 patch below, read from rows 25 and 24.
		translate(-4*11,2*16-4,4*2);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((25-i)*64)-j+63]);
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(8,4*4,0);
			}
		popMatrix();
		
		
		pushMatrix();//c
		translate(-4*11,3*4,-6*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<6;i++)
				{
					fill(offscreenPreview.pixels[((23-i)*64)+j+58]);
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(8,4*12,0);
			}
		popMatrix();
		pushMatrix();//d
		translate(-4*11,2*16-4,-4*2);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((25-i)*64)+j+58]);
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(8,4*4,0);
			}
		popMatrix();
		
		pushMatrix();//e
		// e, f and g at Y -32 read columns 58 and 59, rows 16 and 17. h and j at Y 16 and i at Y
		// 32 read columns 60 and 61.
		translate(-4*11,-(2*16),5*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j+58]);
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(8,0,4*4);
			}
		popMatrix();
		pushMatrix();//f
		translate(-4*11,-(2*16),4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j+58]);
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(8,0,4*4);
			}
		popMatrix();
		pushMatrix();//g
		translate(-4*11,-(2*16),-3*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j+58]);
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(8,0,4*4);
			}
		popMatrix();
		
		pushMatrix();//h
		translate(-4*11,(2*16)-16,5*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j+60]);
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(8,0,4*4);
			}
		popMatrix();
		pushMatrix();//i
		translate(-4*11,(4*16)-32,4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j+60]);
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(8,0,4*4);
			}
		popMatrix();
		pushMatrix();//j
		translate(-4*11,(2*16)-16,-3*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					fill(offscreenPreview.pixels[((16+i)*64)+j+60]);
					box(8,0,8);
					translate(0,0,-8);
				}
				translate(8,0,4*4);
			}
		popMatrix();
		
		
		pushMatrix();//k
		// k, l and m at X -48 read columns 56 and 57 starting at row 18. l is 8 tiles long, k and
		// m 6.
		translate(-4*12,-(2*16)+4,5*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<6;i++)
				{
					fill(offscreenPreview.pixels[((18+i)*64)+j+56]);
					box(0,8,8);
					translate(0,8,0);
				}
				translate(0,-48,-8);
			}
		popMatrix();
		pushMatrix();//l
		translate(-4*12,-(2*16)+4,4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<8;i++)
				{
					fill(offscreenPreview.pixels[((18+i)*64)+j+56]);
					box(0,8,8);
					translate(0,8,0);
				}
				translate(0,-64,-8);
			}
		popMatrix();
		pushMatrix();//m
		translate(-4*12,-(2*16)+4,-3*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<6;i++)
				{
					fill(offscreenPreview.pixels[((18+i)*64)+j+56]);
					box(0,8,8);
					translate(0,8,0);
				}
				translate(0,-48,-8);
			}
		popMatrix();
	}


  public void RWing()
  {
    //右翼1
    pushMatrix();
    // Mirror of LWing at X 44 and 36, with side faces at X 48, reading the same skin areas. Its
    // column loop steps -8 in X instead of +8.
    translate(44,12,24);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<6;ii++){
        fill(offscreenPreview.pixels[-i+64*(23-ii)+63]);
    
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,16*3,0);
    }
    popMatrix();
    
    //右翼2
    pushMatrix();
    translate(44,28,8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[-i+64*(25-ii)+63]);
    
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,16,0);
    }
    popMatrix();
  
    //左翼1
    pushMatrix();
    translate(44,12,-24);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<6;ii++){
        fill(offscreenPreview.pixels[(i+64*(23-ii))+58]);
    
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,16*3,0);
    }
    popMatrix();
    
    //左翼2
    pushMatrix();
    translate(44,28,-8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(i+64*(25-ii))+58]);
    
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,16,0);
    }
    popMatrix();
  
    //rabbit wing - front
    pushMatrix();
    translate(44,-4*8,4*5);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(16+ii)*64+2+i+56]);
  
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    pushMatrix();
    translate(44,-4*8,4);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(16+ii)*64+2+i+56]);
  
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    pushMatrix();
    translate(44,-4*8,-3*4);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(16+ii)*64+2+i+56]);
  
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    //ear - back
    pushMatrix();
    translate(44,4*4,4*5);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(16+ii)*64+i+60]);
  
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    pushMatrix();
    translate(44,8*4,4);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(16+ii)*64+i+60]);
  
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    pushMatrix();
    translate(44,4*4,-3*4);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(16+ii)*64+i+60]);
  
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    
    //right  wing
  
    pushMatrix();
    // -3.5*8 is -28: each side run starts at Y -28 and steps +8 for 6 or 8 tiles.
    translate(48,-3.5f*8,4*5);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<6;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+i+56]);
        box(0,8,8);
        translate(0,8,0);
      }
      translate(0,-48,-8);
    }
    popMatrix();
    pushMatrix();
    translate(48,-3.5f*8,4);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+i+56]);
        box(0,8,8);
        translate(0,8,0);
      }
      translate(0,-64,-8);
    }
    popMatrix();
    pushMatrix();
    translate(48,-3.5f*8,-(8+4));
    for(int i=0;i<2;i++){
      for(int ii=0;ii<6;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+i+56]);
        box(0,8,8);
        translate(0,8,0);
      }
      translate(0,-48,-8);
    }
    popMatrix();
  }

  public void horn(){
    // The front tile at Z 20 reads one fixed pixel. The four 5-tile sides read rows 1 to 5 of
    // column 57 (top), 59 (bottom), 58 (-X) and 56 (+X).
    pushMatrix();
    //hair
    translate(0,0,20);
    fill(offscreenPreview.pixels[57]);
  
    box(8,8,0);
    popMatrix();
      //horn
    
    pushMatrix();
    translate(0,-4,16);
    for(int i=0;i<5;i++){
      fill(offscreenPreview.pixels[64+(i*64)+57]);
  
      box(8,0,8);
      translate(0,0,-8);
    }
    translate(-8,0,5*8);
    popMatrix();
  
    pushMatrix();
    translate(0,4,16);
    for(int i=0;i<5;i++){
      fill(offscreenPreview.pixels[64+(i*64)+57+2]);
  
      box(8,0,8);
      translate(0,0,-8);
    }
    translate(-8,0,5*8);
    popMatrix();
  
    pushMatrix();
    translate(-4,0,16);
    for(int i=0;i<5;i++){
      fill(offscreenPreview.pixels[64+(i*64)+57+1]);
  
      box(0,8,8);
      translate(0,0,-8);
    }
    translate(0,-8,5*8);
    popMatrix();
  
    pushMatrix();
    translate(4,0,16);
    for(int i=0;i<5;i++){
      fill(offscreenPreview.pixels[64+(i*64)+57-1]);
  
      box(0,8,8);
      translate(0,0,-8);
    }
    translate(0,-8,5*8);
    popMatrix();
  }
  
  public void earR(){
    pushMatrix();

    // Each ear is a 2×2×2 block. The front at Z 112 reads columns 14 and 15, rows 16 and 17. The X
    // sides at 16 and 32 read columns 17–16 and 12–13, and the Y faces at -56 and -40 read columns
    // 14–15 and 19–18, all from rows 18 and 19.
    translate(28,-44,14*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(ii+16)*64+14+i]);
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,16,0);
    }
    popMatrix();
    
    pushMatrix();
    translate(16,-44,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+17-i]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,16);
    }
    popMatrix();
    
    pushMatrix();
    translate(32,-44,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+12+i]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,16);
    }
    popMatrix();
    
    pushMatrix();
    translate(28,-56,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+14+i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    
    pushMatrix();
    translate(28,-40,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+19-i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
   
  }
  
  public void earL(){
    
    pushMatrix();
    // Same skin areas as earR, moved 48 units toward -X.
    translate(-20,-44,14*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(ii+16)*64+14+i]);
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,16,0);
    }
    popMatrix();
    
    pushMatrix();
    translate(-32,-44,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+17-i]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,16);
    }
    popMatrix();
    
    pushMatrix();
    translate(-16,-44,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+12+i]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,16);
    }
    popMatrix();
    
    pushMatrix();
    translate(-20,-56,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+14+i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();
    
    pushMatrix();
    translate(-20,-40,13.5f*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[(2+ii+16)*64+19-i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,16);
    }
    popMatrix();

  }
  public void TailS(){ 
   
    //left
    pushMatrix();
    // Short tail, drawn in the tilted frame set up by tailC. At X ±8 the first two tiles along Z
    // read columns 37 and 36, rows 1 and 0, and the following six read columns 35 and 34, rows 2
    // to 7.
    translate(8,4,3*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[36-i+64*(1-ii)+1]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,16);
    }
    popMatrix();
    //side
    pushMatrix();
    translate(8,4,8*1);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<6;ii++){
        fill(offscreenPreview.pixels[34-i+64*(2+ii)+1]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,8*6);
    }
    popMatrix(); 
    
    //right
    pushMatrix();
    translate(-8,4,3*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        fill(offscreenPreview.pixels[36-i+64*(1-ii)+1]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,2*8);
    }
    popMatrix();
    pushMatrix();
    translate(-8,4,8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<6;ii++){
        fill(offscreenPreview.pixels[34-i+64*(2+ii)+1]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,8*6);
    }
    popMatrix();
    //bottom
    pushMatrix();
    // The Y faces are 2 by 8 tiles from columns 32 and 33, rows 0 to 7. The face at Y -8 steps -8
    // in X and the face at Y +8 steps +8, so each mirrors the other.
    translate(4,-8,3*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[+31+64*ii+i+1]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,64);
    }
    popMatrix();
    pushMatrix();
    translate(-4,8,3*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[31+64*ii+i+1]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(8,0,64);
    }
    popMatrix();
  }
  public void TailL(){
    //top
    pushMatrix();
    // The long tail is built from two 8-tile halves. The end caps at Z 48 and -80 read columns 32
    // to 35, rows 4 down to 1. The sides at X ±16 and the faces at Y 112 and 80 start at Z 44 and
    // -20, reading columns 39 down to 36 and 32 to 35, rows 0 to 7.
    translate(12,108,48);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<4;ii++){
        fill(offscreenPreview.pixels[(32+i)+(4-ii)*64]);
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,32,0);
    }
    popMatrix();
    
     pushMatrix();
    translate(12,108,-10*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<4;ii++){
        fill(offscreenPreview.pixels[(32+i)+(4-ii)*64]);
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,32,0);
    }
    popMatrix();
    
    //side
    pushMatrix();
    translate(16,108,5.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[39-i+64*ii]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,64);
    }
    popMatrix();
     pushMatrix();
    translate(16,108,-2.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[39-i+64*ii]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,64);
    }
    popMatrix();
    
    //other side
    pushMatrix();
    translate(-16,108,5.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[39-i+64*ii]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,64);
    }
    popMatrix();
     pushMatrix();
    translate(-16,108,-2.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[39-i+64*ii]);
        box(0,8,8);
        translate(0,0,-8);
      }
      translate(0,-8,64);
    }
    popMatrix();
    
    //bottom
    pushMatrix();
    translate(12,112,5.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[32+64*ii+i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,64);
    }
    popMatrix();
    pushMatrix();
    translate(12,112,-2.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[32+64*ii+i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,64);
    }
    popMatrix();
    pushMatrix();
    translate(12,112-32,5.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[32+64*ii+i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,64);
    }
    popMatrix();
    pushMatrix();
    translate(12,112-32,-2.5f*8);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<8;ii++){
        fill(offscreenPreview.pixels[32+64*ii+i]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,64);
    }
    popMatrix();
  }

  // =======================================================
  // LEGS
  public void legFL() {
   pushMatrix();
   // Front legs span Y -28 to -52 and reach from Z -32 to -128. This front reads columns 47 down
   // to 44, rows 16 to 19; the back reads columns 51 down to 48 with rows reversed.
   translate(-4, -28, -32);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[47 + ((16+k) * 64) -j]);
     box(8, 8, 0);
     translate(0, -8, 0);
   }
   translate(-8, 32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(-4, -52, -128);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[51 + ((19-k) * 64) -j]);
     box(8, 8, 0);
     translate(0, 8, 0);
   }
   translate(-8, -32, 0);
   }
   popMatrix();

   pushMatrix();
   // The Y faces at -56 and -24 run 12 tiles from Z -36, reading columns 47 down to 44 and 52 to
   // 55, rows 20 to 31.
   translate(-4, -56, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[47 + ((20+k) * 64) -j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   translate(-4, -24, -36);
   for(int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[52 + ((20+k) * 64) +j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   // Side faces at X -32 and X 0 read columns 43 down to 40 and 48 to 51.
   translate(-32, -52, -36);
   for(int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[43 + ((20+k) * 64) -j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();

   pushMatrix();
   translate(0, -52, -36);
   for(int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[48 + ((20+k) * 64) +j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();
  }

  public void legFR() {
   pushMatrix();
   // Same shape at X 28: front columns 44 to 47, back 48 to 51, Y faces 44 to 47 and 55 down to
   // 52. The outer side at X 32 and the inner side at X 0 read the same columns as legFL.
   translate(28, -28, -32);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[44 + ((16+k) * 64) +j]);
     box(8, 8, 0);
     translate(0, -8, 0);
   }
   translate(-8, 32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(28, -52, -128);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[48 + ((19-k) * 64) +j]);
     box(8, 8, 0);
     translate(0, 8, 0);
   }
   translate(-8, -32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(28, -56, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[44 + ((20+k) * 64) +j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   translate(28, -24, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[55 + ((20+k) * 64) -j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   translate(32, -52, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[43 + ((20+k) * 64) -j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();

   pushMatrix();
   translate(0, -52, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[48 + ((20+k) * 64) +j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();
  }

  public void legHL() {
   pushMatrix();
   // The hind legs repeat legFL and legFR tile for tile, shifted 72 units in +Y, for example Y 44
   // instead of -28 for the front face.
   translate(-4, 44, -32);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[47 + ((16+k) * 64) -j]);
     box(8, 8, 0);
     translate(0, -8, 0);
   }
   translate(-8, 32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(-4, 20, -128);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[51 + ((19-k) * 64) -j]);
     box(8, 8, 0);
     translate(0, 8, 0);
   }
   translate(-8, -32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(-4, 16, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[47 + ((20+k) * 64) -j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   translate(-4, 48, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[52 + ((20+k) * 64) +j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   translate(-32, 20, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[43 + ((20+k) * 64) -j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();

   pushMatrix();
   translate(0, 20, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[48 + ((20+k) * 64) +j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();
  }

  public void legHR() {
   pushMatrix();
   translate(28, 44, -32);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[44 + ((16+k) * 64) +j]);
     box(8, 8, 0);
     translate(0, -8, 0);
   }
   translate(-8, 32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(28, 20, -128);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[48 + ((19-k) * 64) +j]);
     box(8, 8, 0);
     translate(0, 8, 0);
   }
   translate(-8, -32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(28, 16, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[44 + ((20+k) * 64) +j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   translate(28, 48, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[55 + ((20+k) * 64) -j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   translate(-8, 0, 96);
   }
   popMatrix();

   pushMatrix();
   translate(32, 20, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[43 + ((20+k) * 64) -j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();

   pushMatrix();
   translate(0, 20, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[48 + ((20+k) * 64) +j]);
     box(0, 8, 8);
     translate(0, 0, -8);
   }
   translate(0, 8, 96);
   }
   popMatrix();
  }

  // =======================================================
  // MANE
  // Fully transparent pixels are skipped so the mane keeps its outline.
  public void mane() {
    pushMatrix();
    // Same skin layout as humanHair, with 9-unit tiles around the pony head: front at Z 100, back
    // at Z 28, sides at X ±36, top at Y -100 and bottom at Y -28.
    translate(32, -33, 100);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        if (alpha(offscreenPreview.pixels[40 + (64 * k) + j]) > 0) {
        fill(offscreenPreview.pixels[40 + (64 * k) + j]);
        box(9, 9, 0);
        }
        translate(0, -9, 0);
      }
      translate(-9, 72, 0);
    }
    popMatrix();

    pushMatrix();
    translate(32, -33, 28);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
       // The back reads row 7-k, flipping its block vertically like the head's back face.
       if (alpha(offscreenPreview.pixels[48 + (64 * (7-k)) + j]) > 0) {
        fill(offscreenPreview.pixels[48 + (64 * (7-k)) + j]);
        box(9, 9, 0);
       }
       translate(0, -9, 0);
      }
      translate(-9, 72, 0);
    }
    popMatrix();

    pushMatrix();
    translate(-36, -33, 96);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
       if (alpha(offscreenPreview.pixels[55 + (64 * (8+k)) - j]) > 0) {
        fill(offscreenPreview.pixels[55 + (64 * (8+k)) - j]);
          box(0, 9, 9);
       }
      translate(0, 0, -9);
      }
      translate(0, -9, 72);
    }
    popMatrix();

    pushMatrix();
    translate(36, -33, 96);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        if (alpha(offscreenPreview.pixels[32 + (64 * (8+k)) + j]) > 0) {
        fill(offscreenPreview.pixels[32 + (64 * (8+k)) + j]);
          box(0, 9, 9);
        }
      translate(0, 0, -9);
      }
      translate(0, -9, 72);
    }
    popMatrix();

    pushMatrix();
    translate(32, -100, 96);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        if (alpha(offscreenPreview.pixels[40 + (64 * (8+k)) + j]) > 0) {
        fill(offscreenPreview.pixels[40 + (64 * (8+k)) + j]);
        box(9, 0, 9);
        }
        translate(0, 0, -9);
      }
      translate(-9, 0, 72);
    }
    popMatrix();

    pushMatrix();
    translate(32, -28, 96);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        if (alpha(offscreenPreview.pixels[63 + (64 * (8+k)) - j]) > 0) {
        fill(offscreenPreview.pixels[63 + (64 * (8+k)) - j]);
        box(9, 0, 9);
        }
        translate(0, 0, -9);
      }
      translate(-9, 0, 72);
    }
    popMatrix();
   }

  // =======================================================
  // HEAD
  public void head() {
    pushMatrix();
    // The pony head is a 64-unit cube spanning Z 32 to 96 and Y -32 to -96. It uses the same skin
    // blocks as humanHead, with the front at Z 96 reading columns 8 to 15, rows 0 to 7.
    translate(28, -36, 96);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        fill(offscreenPreview.pixels[8 + (64 * k) + j]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 64, 0);
    }
    popMatrix();

    pushMatrix();
    translate(28, -36, 32);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        fill(offscreenPreview.pixels[16 + (64 * (7-k)) + j]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 64, 0);
    }
    popMatrix();

    pushMatrix();
    translate(-32, -36, 92);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        fill(offscreenPreview.pixels[23 + (64 * (8+k)) - j]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, -8, 64);
    }
    popMatrix();

    pushMatrix();
    translate(32, -36, 92);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        fill(offscreenPreview.pixels[0 + (64 * (8+k)) + j]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
     translate(0, -8, 64);
    }
    popMatrix();

    pushMatrix();
    translate(28, -96, 92);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        fill(offscreenPreview.pixels[8 + (64 * (8+k)) + j]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 64);
    }
    popMatrix();

    pushMatrix();
    translate(28, -32, 92);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        fill(offscreenPreview.pixels[31 + (64 * (8+k)) - j]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 64);
    }
    popMatrix();
  }

	public void body(){
		//Left Arm
		pushMatrix(); //set arm right
		// Covers the torso with faces laid out much like bodyA, but several read other skin
		// blocks. This top at Y -64 reads columns 20 to 27, rows 20 to 27.
		translate(28,-64,28);
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[20+(20+j)*64+i]);
				box(8,0,8);
				translate(0,0,-8);
			}
			translate(-8,0,64);
		}
		popMatrix();
		pushMatrix(); //right leg 
		// This face sits at Y -32 and steps +8 in X, reading columns 32 to 39, rows 20 to 27.
		translate(-28,-32,28);
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[32+(20+j)*64+i]);
				box(8,0,8);
				translate(0,0,-8);
			}
			translate(8,0,64);
		}
		popMatrix();
		pushMatrix(); //left arm back
		translate(-32,-36,28);
		for(int i=0;i<4;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[31+(20+j)*64-i]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,64);
		}
		popMatrix();
		pushMatrix(); //right arm back
		translate(32,-36,28);
		for(int i=0;i<4;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[16+(20+j)*64+i]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,64);
		}
		popMatrix();
		pushMatrix(); //left leg back
		translate(32,60,28);
		for(int i=0;i<4;i++){ 
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[3+(20+j)*64-i]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,64);
		}
		popMatrix();
		pushMatrix(); //right leg back
		translate(-32,60,28);
		for(int i=0;i<4;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[3+(20+j)*64-i]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,64);
		}
		popMatrix();
		pushMatrix(); //decapitation (top of head)
		translate(28,-36,32);
		for(int i=0;i<8;i++){
			for (int j=0;j<4;j++){
				fill(offscreenPreview.pixels[20+(16+j)*64+i]);
				box(8,8,0);
				translate(0,-8,0);
			}
			translate(-8,32,0);
		}
		popMatrix();
		pushMatrix(); //groin detail
		// Several Z faces read the block that starts at column 24, row 0: the 4-row faces use rows
		// 0 to 3 and the 8-row faces rows 0 to 7.
		translate(28,60,32);
		for(int i=0;i<8;i++){
			for (int j=0;j<4;j++){
				fill(offscreenPreview.pixels[24+j*64+i]);
				box(8,8,0);
				translate(0,-8,0);
			}
			translate(-8,32,0);
		}
		popMatrix();
		pushMatrix(); //middle back
		translate(28,28,32);
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[24+j*64+i]);
				box(8,8,0);
				translate(0,-8,0);
			}
			translate(-8,64,0);
		}
		popMatrix();
		pushMatrix(); //middle front
		translate(28,-60,-32); 
		for(int i=0;i<8;i++){
			for (int j=0;j<4;j++){
				fill(offscreenPreview.pixels[28+(19-j)*64+i]);
				box(8,8,0);
				translate(0,8,0);
			}
			translate(-8,-32,0);
		}
		popMatrix();
		pushMatrix(); //groin front
		translate(28,60,-32);
		for(int i=0;i<8;i++){
			for (int j=0;j<4;j++){
				fill(offscreenPreview.pixels[24+j*64+i]);
				box(8,8,0);
				translate(0,-8,0);
			}
			translate(-8,32,0);
		}
		popMatrix();
		pushMatrix(); //chest front
		translate(28,28,-32); 
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[24+j*64+i]);
				box(8,8,0);
				translate(0,-8,0);
			}
			translate(-8,64,0);
		}
		popMatrix();
		pushMatrix(); //left arm side
		translate(-32,28,28); 
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[31+j*64-i]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,64);
		}
		popMatrix();
		pushMatrix(); //right arm side
		translate(32,28,28); 
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[31+j*64-i]);
				box(0,8,8);
				translate(0,0,-8);
			}
			translate(0,-8,64);
		}
		popMatrix();
		pushMatrix(); //leg top
		translate(28,64,28);
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				fill(offscreenPreview.pixels[24+j*64+i]);
				box(8,0,8);
				translate(0,0,-8);
			}
			translate(-8,0,64);
		}
		popMatrix();
	}
	
	public void ThreeDPreview(){
		offscreenPreview.beginDraw();
		// Each frame starts from a fresh copy of the committed skin, so last frame's overlay never
		// accumulates.
		offscreenPreview.background(offscreen);
		// overlay the tool preview layer while the mouse is over the editor
		if(zone(editorX-2,206,797,335, false)){
			for(int i=0;i<64;i++){
				for(int j=0;j<32;j++){
					// Only pixels with alpha above 0 are copied. The transparent background of
					// offscreenEditor leaves the skin visible, while a half-drawn line or
					// rectangle shows on the model before it is committed.
					if(alpha(offscreenEditor.pixels[i+64*j])>0){
						offscreenPreview.stroke(offscreenEditor.pixels[i+64*j]);
						offscreenPreview.point(i,j);
					}
				}
			}
		}
		offscreenPreview.endDraw();
		// The render methods then read offscreenPreview.pixels directly for the rest of the frame.
		offscreenPreview.updatePixels();
	}
	
	public void editor(int x, int y, int scrX, int scrY){
		//Editor Box
		stroke(0);
		strokeWeight(1);
		fill(200);
		rect(x-2,15,260,400);	
		//Editor
		stroke(0);
		strokeWeight(1);
		fill(transparent);
		// The frame is 4*64+1 by 4*32+1 px from (x-2, y+65). Each skin pixel becomes a 4×4 square
		// at (x-1+4i, y+66+4j), so with x 542 and y 141 pixel (0,0) is drawn at (541, 207).
		rect(x-2,y+65,4*scrX+1,4*scrY+1);
		noStroke();
		for(int i=0;i<64;i++){
			for(int j=0;j<32;j++){
				// The committed pixels are drawn first; tools that preview draw offscreenEditor's
				// squares over them, where fully transparent squares leave the canvas unchanged.
				fill(offscreen.pixels[i+64*j]);
				rect(x-1+i*4,y+66+j*4, 4,4);
			}
		}
		//editor cursor
		stroke(0);
		strokeWeight(2);
		noFill();
		editorGuide(x,y);
		// Loading here lets the dropper read offscreen.pixels and the eraser write into it, and
		// the updatePixels call at the end pushes those writes back into the graphics.
		offscreen.loadPixels();
		// The zone covers the 256×128 canvas, x 540 to 797 and y 206 to 335. A press that began on
		// a slider or in the spin view keeps that focus, so the canvas ignores it.
		if(zone(x-2,206,797,335, false) && !(RFocus||GFocus||BFocus||SpinFocus)){
			// Integer division by 4 maps screen to skin pixels: mouseX 600 gives (600-541)/4 = 14,
			// and mouseY 250 gives (250-207)/4 = 10.
			editorCursorX = (mouseX-(x-1))/4;
			editorCursorY = (mouseY-(y+66))/4;
			if(mouseDown){
				EditorFocus = true;
			}else EditorFocus = false;
			// The system cursor is hidden over the canvas, and each tool draws its own marker
			// instead.
			noCursor();
			//Pen Tool
			if(penTool){
				// While hovering, the pen colour is placed as a one-pixel preview in
				// offscreenEditor and painted over the canvas.
				if(!mouseDown){
					offscreenEditor.beginDraw();
					offscreenEditor.updatePixels();
					offscreenEditor.background(transparent);
					offscreenEditor.stroke(pen);
					offscreenEditor.point(editorCursorX,editorCursorY);
					offscreenEditor.endDraw();
					noStroke();
					for(int i=0;i<64;i++){
						for(int j=0;j<32;j++){
							fill(offscreenEditor.pixels[i+64*j]);
							rect(x-1+i*4,y+66+j*4, 4,4);
						}
					}
				}else{
					// While pressed, a line from the previous frame's cursor to the current one is
					// drawn into offscreen, so a fast drag leaves no gaps between frames.
					offscreen.beginDraw();
					offscreen.stroke(pen);
					offscreen.line(editorCursorX,editorCursorY,editorOldCursorX,editorOldCursorY);
					offscreen.endDraw();
				}
				// Updated every frame, so on the first frame of a press the line starts at the
				// last hover position.
				editorOldCursorX = (mouseX-(x-1))/4;
				editorOldCursorY = (mouseY-(y+66))/4;
			}

			//Line Tool
			if(lineTool){
				noStroke();
				fill(pen);
				pushMatrix();
				translate(x-1,y+66);
				rect(editorCursorX*4,editorCursorY*4, 4,4);
				popMatrix();
				// While pressed, the preview shows a line from the anchor to the cursor. The
				// anchor is editorOldCursor, which updates only while released and so stays fixed
				// during the drag. Clearing offscreenEditor first keeps only the current line
				// visible.
				if(mouseDown){
					noStroke();					
					offscreenEditor.beginDraw();
					offscreenEditor.updatePixels();
					offscreenEditor.background(transparent);
					offscreenEditor.stroke(pen);
					offscreenEditor.line(editorCursorX,editorCursorY,editorOldCursorX,editorOldCursorY);
					offscreenEditor.endDraw();
					noStroke();
					for(int i=0;i<64;i++){
						for(int j=0;j<32;j++){
							fill(offscreenEditor.pixels[i+64*j]);
							rect(x-1+i*4,y+66+j*4, 4,4);
						}
					}
					lineStart = true;
				}else{
					// On the first frame after release the line is committed once to offscreen,
					// and lineStart keeps it from being drawn again.
					if(lineStart){
						offscreen.beginDraw();
						offscreen.stroke(pen);
						offscreen.line(editorCursorX,editorCursorY,editorOldCursorX,editorOldCursorY);
						offscreen.endDraw();
						lineStart=false;
					}
					offscreenEditor.beginDraw();
					offscreenEditor.background(transparent);
					offscreenEditor.stroke(pen);
					offscreenEditor.point(editorCursorX,editorCursorY);
					offscreenEditor.endDraw();	
					// While released the anchor follows the cursor, so the next press starts from
					// there.
					editorOldCursorX = (mouseX-(x-1))/4;
					editorOldCursorY = (mouseY-(y+66))/4; 
				}
			}	
			//Rect Tool
			if(rectTool){
				noStroke();
				fill(pen);
				pushMatrix();
				translate(x-1,y+66);
				rect(editorCursorX*4,editorCursorY*4, 4,4);
				popMatrix();
				// The rect tool follows the same press, preview and commit sequence, drawing a
				// filled rectangle spanned between anchor and cursor, and rectStart makes the
				// commit happen once.
				if(mouseDown){
					noStroke();					
					offscreenEditor.beginDraw();
					offscreenEditor.updatePixels();
					offscreenEditor.background(transparent);
					offscreenEditor.stroke(pen);
					offscreenEditor.fill(pen);
					offscreenEditor.rect(editorCursorX,editorCursorY,editorOldCursorX-editorCursorX,editorOldCursorY-editorCursorY);
					offscreenEditor.endDraw();
					noStroke();
					for(int i=0;i<64;i++){
						for(int j=0;j<32;j++){
							fill(offscreenEditor.pixels[i+64*j]);
							rect(x-1+i*4,y+66+j*4, 4,4);
						}
					}
					rectStart = true;
				}else{
					if(rectStart){
						offscreen.beginDraw();
						offscreen.stroke(pen);
						offscreen.fill(pen);
						offscreen.rect(editorCursorX,editorCursorY,editorOldCursorX-editorCursorX,editorOldCursorY-editorCursorY);
						offscreen.endDraw();
						rectStart=false;
					}
					offscreenEditor.beginDraw();
					offscreenEditor.background(transparent);
					offscreenEditor.stroke(pen);
					offscreenEditor.point(editorCursorX,editorCursorY);
					offscreenEditor.endDraw();	
					editorOldCursorX = (mouseX-(x-1))/4;
					editorOldCursorY = (mouseY-(y+66))/4; 
				}
			}			
			//Dropper Tool
			if(dropperTool){
				noStroke();
				pushMatrix();
				translate(x-1,y+66);
				rect(editorCursorX*4,editorCursorY*4, 4,4);
				popMatrix();
				if(mouseDown){
					// The dropper takes only fully opaque pixels (alpha 255); clicking a partly or
					// fully transparent pixel leaves the pen unchanged.
					if(alpha(offscreen.pixels[editorCursorX+(editorCursorY)*64])==255) pen = offscreen.pixels[editorCursorX+(editorCursorY)*64];
				}				
				offscreenEditor.beginDraw();
				offscreenEditor.updatePixels();
				offscreenEditor.background(transparent);
				// The marker uses the inverted colour of the pixel under the cursor, so it stands
				// out on any colour.
				offscreenEditor.stroke(invertColor(offscreen.pixels[editorCursorX+(editorCursorY)*64]));
				offscreenEditor.point(editorCursorX,editorCursorY);
				offscreenEditor.endDraw();
				noStroke();
				for(int i=0;i<64;i++){
					for(int j=0;j<32;j++){
						fill(offscreenEditor.pixels[i+64*j]);
						rect(x-1+i*4,y+66+j*4, 4,4);
					}
				}
			}
			//Eraser Tool
			if(eraserTool){
				if(mouseDown){
					// The eraser writes the transparent colour straight into the pixels array.
					// With the button held, this repeats on every frame at the cursor pixel.
					offscreen.pixels[editorCursorX+(editorCursorY)*64]=transparent;
				}
				offscreenEditor.beginDraw();
				offscreenEditor.updatePixels();
				offscreenEditor.background(transparent);
				offscreenEditor.stroke(invertColor(offscreen.pixels[editorCursorX+(editorCursorY)*64]));
				offscreenEditor.point(editorCursorX,editorCursorY);
				offscreenEditor.endDraw();
				noStroke();
				for(int i=0;i<64;i++){
					for(int j=0;j<32;j++){
						fill(offscreenEditor.pixels[i+64*j]);
						rect(x-1+i*4,y+66+j*4, 4,4);
					}
				}
			}
		}else{
			// Outside the canvas, EditorFocus clears only once the button is up, so a drag that
			// started on the canvas keeps blocking the spin and the sliders.
			if(!mouseDown) EditorFocus = false;
			cursor();
		}
		offscreen.updatePixels();
	}
	
	public void toolbox(int x, int y){
		stroke(0);
		fill(255);
		// The panel is 260×235 at (x, y). The five buttons are 20 px squares 23 px apart, and the
		// active one is shaded translucent grey.
		rect(x,y,260,235);
		//Tool Tabs
		if (penTool)fill(100,100);
		else fill(255);
		rect(x+3,y+3,20,20);
		if (lineTool)fill(100,100);
		else fill(255);
		rect(x+26,y+3,20,20);
		if (rectTool)fill(100,100);
		else fill(255);
		rect(x+49,y+3,20,20);
		if (dropperTool)fill(100,100);
		else fill(255);
		rect(x+72,y+3,20,20);
		if (eraserTool)fill(100,100);
		else fill(255);
		rect(x+95,y+3,20,20);
		// Each click clears every tool flag before setting the chosen one, which keeps the tools
		// exclusive.
		if (zone(x+3,y+3,x+23,y+23, false)&&mouseClick){
			toolReset();
			penTool = true;
		}
		if (zone(x+26,y+3,x+49,y+23, false)&&mouseClick){
			toolReset();
			lineTool = true;
		}
		if(zone(x+49,y+3,x+72,y+23, false)&&mouseClick){
			toolReset();
			rectTool = true;
		}
		if(zone(x+72,y+3,x+96,y+23, false)&&mouseClick){
			toolReset();
			dropperTool = true;
		}
		if(zone(x+95,y+3,x+110,y+23, false)&&mouseClick){
			toolReset();
			eraserTool = true;
		}
	}
	
	public void toolReset(){
		penTool = false;
		lineTool = false;
		rectTool = false;
		dropperTool = false;
		eraserTool = false;
	}
	
	public void colorSelector(int x,int y){
		stroke(0);
		strokeWeight(1);
		fill(255);
		// With x 540 and y 121 the panel spans y 101 to 167, and the pen swatch fills y 167 to 187
		// below it. The R, G and B strips are 256 px wide from x+2 at y+4, y+18 and y+32.
		rect(x,y-20,260,66);
		//R
		fill(255,0,0); 
		rect(x+2,y+4,256,10);
		//G
		fill(0,255,0);
		rect(x+2,y+18,256,10);
		//B
		fill(0,0,255);
		rect(x+2,y+32,256,10);
		// RGB Values
		fill(0);
		text("RGB:", x+2, y);
		fill(pen);
		rect(x,y+46,260,20);
		fill(red(pen),0,0);
		text(((int)red(pen))+"",x+37,y);
		fill(255);
		// Knobs are drawn at x plus the channel value, since x+3+v-3 = x+v: red 128 puts the knob
		// at 668.
		rect(x+3+red(pen)-3,y+3,5,12);
		fill(0,green(pen),0);
		text(((int)green(pen))+"",x+67,y);
		fill(255);
		rect(x+3+green(pen)-3,y+17,5,12);
		fill(0,0,blue(pen));
		text(((int)blue(pen))+"",x+97,y);
		fill(255);
		rect(x+3+blue(pen)-3,y+31,5,12);
		//Sliders
		if(mouseDown){
			// A slider takes focus only when the press lands in its strip while the editor, spin
			// and other sliders are free and no menu is open. Once it has focus it follows mouseX,
			// even outside the strip, until release. The channel is mouseX-x, so mouseX 668 gives
			// 128, and color() limits values outside 0 to 255.
			if(!EditorFocus&&!SpinFocus&&!configMenu &&!RFocus&&!GFocus&&!BFocus&&x+2<mouseX&&mouseX<x+260&&y+3<mouseY&&mouseY<y+15){
				pen = color(mouseX-x,green(pen),blue(pen));
				RFocus = true;
			}else if(RFocus){
				pen = color(mouseX-x,green(pen),blue(pen));		
			}
			if(!EditorFocus&&!SpinFocus&&!configMenu &&!RFocus&&!BFocus&&x+2<mouseX&&mouseX<x+260&&y+17<mouseY&&mouseY<y+29){
				pen = color(red(pen),mouseX-x,blue(pen));
				GFocus = true;
			}else if(GFocus){
				pen = color(red(pen),mouseX-x,blue(pen));		
			}
			if(!EditorFocus&&!SpinFocus&&!configMenu &&!RFocus&&!GFocus&&x+2<mouseX&&mouseX<x+260&&y+31<mouseY&&mouseY<y+43){
				pen = color(red(pen),green(pen),mouseX-x);
				BFocus = true;
			}else if(BFocus){
				pen = color(red(pen),green(pen),mouseX-x);		
			}
		}
		else{
			// Releasing the button drops all three slider focuses.
			RFocus = false;
			GFocus = false;
			BFocus = false;
		}
	}

//Apperance
public void editorGuide(int x,int y){
  // Draws an 8 by 2 grid of 32 px squares, each covering 8 skin pixels, then smaller outlines over
  // the lower half from skin row 16. All positions are screen offsets from the canvas origin (x-1,
  // y+66).
  for(int p=0;p<8;p++)for(int o=0;o<2;o++) rect(x-1+32*p,y+66+32*o,32,32);
  // A vertical line at 32*4+16 px splits the fifth square at skin column 36, over rows 0 to 7.
  line(x-1+32*4+16,y+66,x-1+32*4+16,y+66+32);
  rect(x+47,y+130,32,16);
  rect(x+79,y+130,32,16);
  rect(x+111,y+130,32,16);
  rect(x+175,y+130,16,16);
  rect(x+191,y+130,16,16);
  rect(x-1,y+146,16,32);
  rect(x+63,y+146,16,32);
  rect(x+79,y+146,32,32);
  rect(x+111,y+146,16,32);
  rect(x+159,y+146,16,48);
  rect(x+175,y+146,16,48);
  rect(x+191,y+146,16,48);
  rect(x+207,y+146,16,48);
}
public void loader(){
  // While Auto Load is on, loadSkin runs every frame, so the canvas keeps showing the file's
  // current contents and unsaved edits are replaced on the next frame.
  if(autoLoad){
    message="Done Loading";
    messageTime=0;
    loadSkin();
  }
}
public void quickfix(){
  messageTime=5000;
  // 2048 is 64×32, the whole skin. Every pixel with zero alpha, whatever its RGB, is replaced by
  // the transparent colour, so all fully transparent pixels end up with one value.
  for(int o=0;o<2048;o++) if(alpha(offscreen.pixels[o])==0) offscreen.pixels[o]=transparent;
  message="All transparent pixels made transparent";
  // Closing the Special menu here also ends the fixed camera that the menu imposes while open.
  configViewCheck[0]=0;
}
public void quickfix2(){
  messageTime=5000;
  // Only exact opaque black matches, because color(0,0,0) has alpha 255; a black pixel with any
  // other alpha is kept.
  for(int o=0;o<2048;o++) if(offscreen.pixels[o]==color(0,0,0)) offscreen.pixels[o]=transparent;
  message="All black pixels made transparent";
  configViewCheck[0]=0;
}
public void loadSkin(){
  //load skin and redraw
  skin=loadImage(name);
  // A skin.png that is missing or still being written keeps the current skin until it is whole.
  if(skin==null||skin.width<0) return;
  // A new 64×32 graphics is created and filled from the image, replacing the previous offscreen
  // together with any unsaved edits.
  offscreen=createGraphics(64,32,"processing.core.PGraphics2D");
  offscreen.beginDraw();
  offscreen.background(skin);
  offscreen.updatePixels();
  offscreen.endDraw();
  fill(0);
  // Tail and Male detection run only while fileCheck[4] is 1.
  if(fileCheck[4]==1){
    tailDetection();
    genderDetection();
  }
  //autoload tests
  if(autoLoad){
    // Pixel 0 is compared with the four colours raceCorrection writes, and any other value counts
    // as a non-pony skin. With Auto Load on, that turns Auto Load off, which stops the per-frame
    // reload.
    if(color(249,177,49,255)!=offscreen.pixels[0]&&color(136,202,240,255)!=offscreen.pixels[0]&&color(209,159,228,255)!=offscreen.pixels[0]&&color(254,249,252,255)!=offscreen.pixels[0]){
      messageTime=5000;
      message="Non-pony skin detected, Auto-Load Turned Off";
      autoLoad=false;
    }else {
      raceDetection();
      message="Done Loading: "+detectionStatus;
    }
  }else if(color(249,177,49,255)!=offscreen.pixels[0]&&color(136,202,240,255)!=offscreen.pixels[0]&&color(209,159,228,255)!=offscreen.pixels[0]&&color(254,249,252,255)!=offscreen.pixels[0]){
    // Without Auto Load, a non-pony skin selects Human, and raceCorrection writes the transparent
    // marker into pixel 0.
    raceRadioButtonReset();
    configRaceRadio[5]=1;
    raceCorrection();
    messageTime=5000;
    message="Non-pony skin detected, race set to: Human";
  }else{
    // messageTime is 2000 here and 5000 for the warnings, so this message shows for about 2
    // seconds.
    raceDetection();
    messageTime=2000;
    message="Done Loading: "+detectionStatus;
  }
}
public void genderDetection(){
  // Opaque white in pixel 2 ticks Male; any other value clears the tick.
  if(color(255,255,255,255)==offscreen.pixels[2]) configViewCheck[6]=1;
  else configViewCheck[6]=0;
}
public void genderCorrection(){
  // Inverse of genderDetection: with the tick set, pixel 2 becomes opaque white, otherwise the
  // transparent colour.
  if(configViewCheck[6]==1) offscreen.pixels[2]=color(255,255,255,255);
  else offscreen.pixels[2]=transparent;
}
public void tailDetection(){
  // Pixel 1 holds one of four colours for Stub, 1/4, 2/4 and 3/4 (indices 1 to 4), and any other
  // value selects Full (index 5). The four colours differ, so at most one of the inner tests
  // matches.
  if(color(66,88,68,255)!=offscreen.pixels[1]&&color(70,142,136,255)!=offscreen.pixels[1]&&color(83,75,118,255)!=offscreen.pixels[1]&&color(138,107,127,255)!=offscreen.pixels[1]){
    tailRadioButtonReset();
    configTailRadio[5]=1;
  }else{
    if(color(66,88,68,255)==offscreen.pixels[1]){
      tailRadioButtonReset();
      configTailRadio[1]=1;
    }if(color(70,142,136,255)==offscreen.pixels[1]){
      tailRadioButtonReset();
      configTailRadio[2]=1;
    }if(color(83,75,118,255)==offscreen.pixels[1]){
      tailRadioButtonReset();
      configTailRadio[3]=1;
    }if(color(138,107,127,255)==offscreen.pixels[1]){
      tailRadioButtonReset();
      configTailRadio[4]=1;
    }
  }
}
public void tailCorrection(){
  // Writes the chosen length into pixel 1 as the colour tailDetection expects, or the transparent
  // colour for Full. The write sits between loadPixels and updatePixels so the change reaches the
  // graphics.
  offscreen.loadPixels();
  offscreen.beginDraw();
  if(configTailRadio[1]==1) offscreen.pixels[1]=color(66,88,68,255);
  if(configTailRadio[2]==1) offscreen.pixels[1]=color(70,142,136,255);
  if(configTailRadio[3]==1) offscreen.pixels[1]=color(83,75,118,255);
  if(configTailRadio[4]==1) offscreen.pixels[1]=color(138,107,127,255);
  if(configTailRadio[5]==1) offscreen.pixels[1]=transparent;
  offscreen.endDraw();
  offscreen.updatePixels();
}
//the first pixel of the skin encodes the race
public void raceDetection(){
  // color(r,g,b) is opaque, so these are the values loadSkin tests. The ifs are independent, but
  // since the four colours differ, at most one matches; with no match the race and detectionStatus
  // keep their previous values.
  if(color(249,177,49)==offscreen.pixels[0]){
    detectionStatus="Earth Pony Detected";
    raceRadioButtonReset();
    configRaceRadio[1]=1;
  }if(color(136,202,240)==offscreen.pixels[0]){
    detectionStatus="Pegasus Detected";
    raceRadioButtonReset();
    configRaceRadio[2]=1;
  }if(color(209,159,228)==offscreen.pixels[0]){
    detectionStatus="Unicorn Detected";
    raceRadioButtonReset();
    configRaceRadio[3]=1;
  }if(color(254,249,252)==offscreen.pixels[0]){
    detectionStatus="Alicorn Detected";
    raceRadioButtonReset();
    configRaceRadio[4]=1;
  }
}
public void raceCorrection(){
  offscreen.loadPixels();
  offscreen.beginDraw();
  // Writes the race colour that raceDetection reads back. Human writes the transparent colour,
  // which loadSkin without Auto Load treats as non-pony and maps to Human again.
  if(configRaceRadio[1]==1) offscreen.pixels[0]=color(249,177,49,255);
  if(configRaceRadio[2]==1) offscreen.pixels[0]=color(136,202,240,255);
  if(configRaceRadio[3]==1) offscreen.pixels[0]=color(209,159,228,255);
  if(configRaceRadio[4]==1) offscreen.pixels[0]=color(254,249,252,255);
  if(configRaceRadio[5]==1) offscreen.pixels[0]=transparent;
  offscreen.endDraw();
  offscreen.updatePixels();
}
public void saveSkin(){
  // updatePixels first, so writes made straight into offscreen.pixels are in the graphics that
  // save() writes. The file name is the one loadSkin reads, so the loaded skin is overwritten.
  offscreen.updatePixels();
  offscreen.save(name);
}
//utility functions
public void mousePressed(){mouseDown=true;}
/**
 * mouseDown tracks the button for drags, while mouseClick marks a click that Processing reports
 * after press and release.
 */
public void mouseReleased(){mouseDown=false;}
public void mouseClicked(){mouseClick=true;}
public void mouseMoved(){mouseMove=true;}
/**
 * w and h are the right and bottom edges, not sizes. All tests are strict, so zone(0,0,40,15,...)
 * is true only for mouseX 1 to 39 and mouseY 1 to 14. When i is true, the area is shaded light
 * blue as a hover highlight, which also changes the current fill and stroke.
 */
public boolean zone(int x,int y,int w,int h,boolean i){
  if(x<mouseX&&mouseX<w&&y<mouseY&&mouseY<h){
    if(i){
      fill(198,221,255);
      noStroke();
      rect(x+1,y+1,w-x-1,h-y-1);
    }
    return true;
  }
  return false;
}
/**
 * Returns the negation of i.
 */
public boolean toggle(boolean i,boolean v){
  if(i) return false;
  else return true;
}
public void outlineHuman(){
  stroke(0);
  noFill();
  strokeWeight(2);
  // Outline boxes only, with no fill and a black stroke, matching renderHuman's parts: a 64×32×96
  // body, the 64 head and 72 hair cubes at Z 80, legs at Z -96 and arms at X ±48.
  box(64,32,96);
  pushMatrix();
  translate(0,0,80);
  box(64,64,64);
  popMatrix();
  pushMatrix();
  translate(0,0,80);
  box(72,72,72);
  popMatrix();
  pushMatrix();
  translate(-16,0,-96);
  box(32,32,96);
  popMatrix();
  pushMatrix();
  translate(16,0,-96);
  box(32,32,96);
  popMatrix();
  pushMatrix();
  translate(-32-16,0,0);
  box(32,32,96);
  popMatrix();
  pushMatrix();
  translate(32+16,0,0);
  box(32,32,96);
  popMatrix();
}
public void outlinePony(){
  stroke(0);
  noFill();
  strokeWeight(2);
  pushMatrix();
  // In the fileCheck[4] mode it draws neck and stub boxes placed as renderPony places the neck and
  // stub, then shifts by (0,-8,16) before the snout, as renderPony does for its head group.
  if(fileCheck[4]==1){
    pushMatrix();
    translate(0,-52,40);
    rotateX(PI/12);
    box(32,32,32);
    popMatrix();
    pushMatrix();
    translate(0,70,24);
    rotateX(-PI/3);
    translate(0,0,4);
    box(16,16,48);
    popMatrix();
    translate(0,-8,16);
    outlineSnuzzle();
  }else{
    pushMatrix();
    translate(0,70,24);
    rotateX(-PI/3);
    translate(0,0,-4);
    box(16,16,64);
    popMatrix();
  }
  // The head, ear and 72-unit mane cubes come after that shift and inside the outer push, so they
  // follow it.
  pushMatrix();
  translate(0,-64,64);
  box(64,64,64);
  popMatrix();
  pushMatrix();//left ear
  translate(24,-48,40+64);
  box(16,16,16);
  popMatrix();
  pushMatrix();//right ear
  translate(-24,-48,40+64);
  box(16,16,16);
  popMatrix();
  pushMatrix();
  translate(0,-64,64);
  box(72,72,72);
  popMatrix();
  // The horn box is drawn only for Unicorn and Alicorn, with the same lift and 30° tilt as the
  // textured horn.
  if(configRaceRadio[3]==1||configRaceRadio[4]==1){
    pushMatrix();
    translate(0,-100,40+64);
    rotateX(PI/6);
    box(8,8,40);
    popMatrix();
  }
  popMatrix();
  // The torso is 64×128×64 at the centre, followed by four 32×32×96 legs at Y -40 and 32, Z -80.
  box(64,128,64);
  pushMatrix();//left leg
  translate(-16,32,-80);
  box(32,32,96);
  popMatrix();
  pushMatrix();//right leg
  translate(16,32,-80);
  box(32,32,96);
  popMatrix();
  pushMatrix();//left front leg
  translate(-16,-40,-80);
  box(32,32,96);
  popMatrix();
  pushMatrix();//right front leg
  translate(16,-40,-80);
  box(32,32,96);
  popMatrix();
  pushMatrix();//tail
  translate(0,96,-16);
  box(32,32,128);
  popMatrix();
  // Wing outlines are drawn only for Pegasus and Alicorn.
  if(configRaceRadio[2]==1||configRaceRadio[4]==1){
    outlineWingL();
    outlineWingR();
  }
}
public void outlineSnuzzle(){
  // The Male item picks the snout outline, as it picks the textured snout in renderPony.
  if(configViewCheck[6]==1) outlineSnuzzleM();
  else outlineSnuzzleF();
}
public void outlineSnuzzleM(){
  pushMatrix();
  translate(0,-100,40+4);
  box(32,8,24);//musel box
  popMatrix();
}
public void outlineSnuzzleF(){
  pushMatrix();
  translate(0,-100,40+4);
  // Traces the snout in two planes, Y -4 and Y 4, with vertical edges joining them, around the
  // same centre (0,-100,44) as outlineSnuzzleM.
  line(16,-4,-4-8,-16,-4,-4-8);//top left muzzle
  line(-8,-4,8+4,8,-4,8+4);//top mille muzzle
  line(-16,-4,-4-8,-16,-4,4);//top right left muzzle
  line(-16,-4,4,-8,-4,4);//top left right muzzle
  line(-8,-4,4,-8,-4,8+4);//left muzzle interior shape
  line(8,-4,4,8,-4,8+4);//right muzzle interior shape
  line(16,-4,4,8,-4,4);//top bridge left midle muzzle
  line(16,-4,-4-8,16,-4,4);//top bridge right midle muzzle
  line(16,4,-4-8,-16,4,-4-8);//lower left midle muzzle
  line(-8,4,8+4,8,4,8+4);//just the moust muzzle bridge
  line(-16,4,-4-8,-16,4,4);//bottom right left muzzle
  line(-16,4,4,-8,4,4);//bottom left right muzzle
  line(-8,4,4,-8,4,8+4);//lower left interior shape
  line(8,4,4,8,4,8+4);
  line(16,4,4,8,4,4);//bottom bridge left moust muzzle
  line(16,4,-4-8,16,4,4);//bottom bridge right moust muzzle
  line(16,-4,-4-8,16,4,-4-8);//foremost left muzzle edge
  line(-16,-4,-4-8,-16,4,-4-8);//foremost right muzzle edge
  line(16,-4,4,16,4,4);
  line(-16,-4,4,-16,4,4);
  line(8,-4,4,8,4,4);//top left right muzzle bridge
  line(-8,-4,4,-8,4,4);
  line(-8,4,12,-8,-4,12);
  line(8,4,12,8,-4,12);
  popMatrix();
}
public void outlineWingL(){
  // Draws one wing profile in the plane X 48 and again in X 32, then joins matching corners across
  // the two planes. outlineWingR repeats it at X -48 and -32.
  line(48,-32,24,48,16,24);
  line(48,16,24,48,16,8);
  line(48,16,8,48,32,8);
  line(48,32,8,48,32,-8);
  line(48,32,-8,48,16,-8);
  line(48,16,-8,48,16,-24);
  line(48,16,-24,48,-32,-24);
  line(48,-32,-24,48,-32,24);
  line(32,-32,24,32,16,24);
  line(32,16,24,32,16,8);
  line(32,16,8,32,32,8);
  line(32,32,8,32,32,-8);
  line(32,32,-8,32,16,-8);
  line(32,16,-8,32,16,-24);
  line(32,16,-24,32,-32,-24);
  line(32,-32,-24,32,-32,24);
  line(48,-32,24,32,-32,24);//wing bottom face
  line(48,16,24,32,16,24);//wing top face
  line(48,16,8,32,16,8);
  line(48,32,8,32,32,8);
  line(48,32,-8,32,32,-8);
  line(48,16,-24,32,16,-24);
  line(48,-32,-24,32,-32,-24);
}
public void outlineWingR(){
  line(-48,-32,24,-48,16,24);
  line(-48,16,24,-48,16,8);
  line(-48,16,8,-48,32,8);
  line(-48,32,8,-48,32,-8);
  line(-48,32,-8,-48,16,-8);
  line(-48,16,-8,-48,16,-24);
  line(-48,16,-24,-48,-32,-24);
  line(-48,-32,-24,-48,-32,24);
  line(-32,-32,24,-32,16,24);
  line(-32,16,24,-32,16,8);
  line(-32,16,8,-32,32,8);
  line(-32,32,8,-32,32,-8);
  line(-32,32,-8,-32,16,-8);
  line(-32,16,-8,-32,16,-24);
  line(-32,16,-24,-32,-32,-24);
  line(-32,-32,-24,-32,-32,24);
  line(-48,-32,24,-32,-32,24);//wing bottom face
  line(-48,16,24,-32,16,24);//wing top face
  line(-48,16,8,-32,16,8);
  line(-48,32,8,-32,32,8);
  line(-48,32,-8,-32,32,-8);
  line(-48,16,-24,-32,16,-24);
  line(-48,-32,-24,-32,-32,-24);
}
public void windowPrint(String msg,int time){
  // The timer restarts while there is no message, so a message's time counts from when it first shows.
  if(startFrame==-1||msg.equals("")) startFrame=frameCount;
  // Elapsed seconds are the frames since startFrame divided by the current frameRate, compared
  // with time/1000 in integer division. 5000 becomes 5, so at 60 fps the message clears after
  // about 300 frames, and 1500 would round down to 1 second.
  if((frameCount-startFrame)/frameRate>time/1000){
    startFrame=-1;
    message="";
  }else text(msg,4,347);
}
public static void main(String[] args){
  // Starts the sketch by class name, with a white background outside the sketch area.
  PApplet.main(new String[]{"--bgcolor=#FFFFFF","Mine_Little_Coat"});
}
}
