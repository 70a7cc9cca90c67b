import processing.core.PApplet;
import processing.core.PGraphics;
import processing.core.PImage;

public class Mine_Little_Coat extends PApplet {
	public void setup() {
		if ( OPENGL_RENDERER == true ) {
			size(800, 350, "processing.opengl.PGraphicsOpenGL");
		} else 
		{
			size(800, 350, "processing.core.PGraphics3D");
		}
					
		// Load the default skin
		skin = loadImage(name);
		loadSkin();
		
		offscreen = createGraphics(64, 32, "processing.core.PGraphics2D");
		offscreenPreview = createGraphics(64, 32, "processing.core.PGraphics2D");
		offscreen.loadPixels();
		offscreenEditor = createGraphics(64, 32, "processing.core.PGraphics2D");
		offscreenEditor.loadPixels();
		offscreen.beginDraw();
		// Processing's background(PImage) needs the image to match the surface size, so the skin
		// must be 64×32.
		offscreen.background(skin);
		offscreen.endDraw();
	}
	
	public void draw() {
		if (configViewCheck[2]==1) {
			smooth();
		} else {
			noSmooth();
		}
		if (configViewCheck[3]==1) {
			lights();
		}
		textSize(14);
		background(bg);
		stroke(0);
		strokeWeight(1);
		// Frame around the 3d view
		line(width/2+140, height/2-160, width/2+140, height/2+160);
		line(width/2-140, height/2-160, width/2-140, height/2+160);
		line(width/2-140, height/2-160, width/2+140, height/2-160);
		line(width/2-140, height/2+160, width/2+140, height/2+160);
		// Top and bottom bars
		fill(255);
		rect(0, 0, width, 15);
		rect(0, 335, width, 15);
		fill(0);
		windowPrint(message, messageTime);
		// Writes one console line every frame.
		print("mouse:"+mouseX+","+mouseY+" direction:"+directionX+","+directionY+"|"+frameRate+"|"+tailLegnth);
		println();
		bar();
		loader();
		pushMatrix();
		translate(width/2, height/2, 0);
		// Spin the model while dragging inside the view
		if (zone(260,15,539,334,false)) {
			if (!EditorFocus && mouseDown && !RFocus && !BFocus && !GFocus) {
				SpinFocus=true;
				directionX-=mouseX-pmouseX;
				directionY-=mouseY-pmouseY;
			} else {
				SpinFocus=false;
			}
		}
		// 1.1780972 is 3π/8 and 2.7488937 is 7π/8. Dragging the full 350 px height turns X by π,
		// and dragging the full 800 px width turns Z by 4π. With the default directionY of 250,
		// the X angle is 250π/350 − 3π/8 ≈ 1.07 rad.
		rotateX(directionY*3.1415927f/height-1.1780972f);
		rotateZ(directionX*4*3.1415927f/width-2.7488937f);
		noFill();
		strokeWeight(2);
		if (configRaceRadio[5]==1) {
			// ponyMenu records which menu set is loaded, so humanSettings and ponySettings run
			// once on each race change rather than every frame. Human is index 5 of
			// configRaceRadio.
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
		if (configViewCheck[1]==1) {
			if (configRaceRadio[5]==1) {
				outlineHuman();
			} else {
				outlinePony();
			}
		}
		popMatrix();
		// Clicks and moves count for one frame only. Handlers that clear mouseClick earlier in the
		// frame stop later zones from acting on the same click.
		mouseClick=false;
		mouseMove=false;
	}
	
	/**
	 * Clears only the menu-open flags at index 0; item selections are kept.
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

	public void bar() {
		 //----------------
		 // File	
		 //----------------
		 if (zone(0,0,40,15,true)) {
		   if (mouseClick) {
		     if (fileCheck[0]==1) {
		     	fileCheck[0]=0;
		     } else {
		     	// Opening a menu first closes every other one through resetBar, so at most one is
		     	// open at a time.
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
		 
		 dropDown();
		 //----------------
		 // Finishs menu
		 //----------------
		 if (fileCheck[0]==1 || configShowCheck[0]==1 || configGridCheck[0]==1 || configRaceRadio[0]==1 || configViewCheck[0]==1) {
		 	configMenu=true;
		 } else {
		 	configMenu=false;	
		 }
	}
	
	int mouseXold=0;
	int mouseYold=0;
	int directionY=250;
	int directionX=0;
	int bg=color(200,200,200);
	boolean mouseDown;
	boolean mouseClick;
	boolean mouseMove;
	boolean state;
	boolean autoLoad;
	String message="";
	int messageTime;
	
	boolean OPENGL_RENDERER=false;
	
	boolean configMenu;
	String fileItems = "Save,Load,Auto Load,Classic Skin";
	int[] fileCheck={
			0,0,0,0,1
	};
	String configShowItems="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn,Neck";
	int[] configShowCheck={
			0,1,1,1,1,1,1,1,1,1,1,1,1,1
	};
	String configGridItems ="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn,Neck";
	int[] configGridCheck={
			0,0,0,0,0,0,0,0,0,0,0,0,0,0
	};
	String configViewItems ="Outline,Smoothing,Lights,Fix Alpha,Fix Black,Male";
	int[] configViewCheck={
			0,0,0,1,0,0,0
	};
	String configRaceItems="Earth Pony,Pegasus,Unicorn,Alicorn,Human";
	int[] configRaceRadio={
			0,1,0,0,0,0
	};
	
	String configTailItems="Stub,1/4,2/4,3/4,Full";
	int[] configTailRadio={
			0,0,0,0,0,0
	};
	
	
	
	int tailLegnth=0;
	
	//---------------------
	// PONY OR HUMAN MENU
	//---------------------
	int ponyMenu = 1;
	
	// The rendering area
	PGraphics offscreen;
	
	PGraphics offscreenPreview;
	
	// The Editor Area
	PGraphics offscreenEditor;
	
	String name = "skin.png";
	PImage skin;
	
	// Inverts the color
	public int invertColor(int val) {
	  // Each channel is 0..255, so 255 minus it stays in range. Alpha is not carried over, so the
	  // result is opaque.
	  return(color(abs(255-red(val)),abs(255-green(val)),abs(255-blue(val))));
	}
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
	boolean penTool=true;
	boolean lineTool=false;
	boolean rectTool=false;
	boolean dropperTool=false;
	boolean eraserTool=false;
	
	String detectionStatus;
	
	public void menu(int x, int y,int w,String itemString) {
	
		
	  items = split(itemString, ',');
	  
	 fill(255);
	 stroke(0);
	 rect(x,y+15,w,items.length*20+5);
	 
	 strokeWeight(2);
	  if (fileCheck[0]==1) {
	  	fill(255);
	  	stroke(0);
	  	strokeWeight(2);
	   // The Save and Load rows are tested from x 0, which equals x here because File is drawn at
	   // x 0.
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
		// Index 0 of each config array is its menu-open flag, and item k of the string maps to
		// index k, so each array needs one more slot than it has items. Row i spans y i*20-5 to
		// i*20+15, so item 1 sits at 15..35, just below the 15 px bar.
		for (int i=1;i<items.length+1;i++) {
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
		  
		  if (configViewCheck[0]==1) {
		  	if (configViewCheck[i]<2) {
		  		// While the View menu is open, the camera is reset to this angle every frame, so a
		  		// drag cannot spin it.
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
		  			// Fix Alpha (4) and Fix Black (5) run once per click. Their flag is never set,
		  			// so the next frame reads them as unchecked again.
		  			if (i>3 && i!=6) {
		  				if (i==4) {
		  					quickfix();
		  				}
		  				if (i==5) {
		  					quickfix2();
		  				}
		  			} else {
		  				configViewCheck[i]=1;
		  				// genderCorrection runs on every frame the View menu is open, both here
		  				// and in the unchecked branch, whatever state Male is in.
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
		  if (configRaceRadio[0]==1) {
		  	if (configRaceRadio[i]<2) {
		  		if (configRaceRadio[i]==1) {
		  			state=true;
		  		} else {
		  			state=false;	
		  		}
		  		// Picking an entry first clears all the others, so exactly one stays set. Clicking
		  		// the selected entry makes check return false, and with no else branch it stays
		  		// selected.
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
		  if (configTailRadio[0]==1) {
		  		// The Tail menu holds the camera at its own fixed angle in the same way.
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
	
	public void tailRadioButtonReset(){
		for (int i=1;i<configTailRadio.length;i++) {
			configTailRadio[i]=0;
		}
	}
	
	public void raceRadioButtonReset(){
		for (int i=1;i<configRaceRadio.length;i++) {
			configRaceRadio[i]=0;
		}
	}
	
	// Returns the new toggle state: a click inside the box flips it
	public boolean check(int x1,int y1,int w,boolean toggle) {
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
	 * Values 2 and 3 mark a grid item as disabled while keeping its tick: 0 becomes 2 and 1
	 * becomes 3, and GridOn maps them back. The menu draws 2 and 3 greyed and lets neither be
	 * clicked.
	 */
	public void GridOff(int key){
		if (configGridCheck[key]==0) {
			configGridCheck[key]=2;
		}
		if (configGridCheck[key]==1) {
			configGridCheck[key]=3;
		}
	}
	
	public void GridOn(int key){
		if (configGridCheck[key]==2) {
			configGridCheck[key]=0;
		}
		if (configGridCheck[key]==3) {
			configGridCheck[key]=1;
		}
	}
	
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
	 * Leaves grid items 7–10 unchecked and the Grid menu closed.
	 */
	public void ponySettings(){
		// Pony
		configShowItems="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn";
		for (int i=7; i<11;i++) {
			configGridCheck[i]=1;
		}
		//Grid
		configGridItems ="Body,Head,Left Legs,Right Legs,Ears,Tail 1,Tail 2,Mane,Right Wing,Left Wing,Horn";
		configGridCheck[0]=0;
		for (int i=7; i<11;i++) {
			configGridCheck[i]=0;
		}
		ponyMenu=1;
	}
	
	boolean SpinFocus = false;
	boolean EditorFocus = false;
	boolean RFocus = false;
	boolean GFocus = false;
	boolean BFocus = false;
	
	int startFrame = 0;
}
