import processing.core.PApplet;
import processing.core.PGraphics;

public class Mine_Little_Coat extends PApplet {
	// User Input
	boolean mouseDown, mouseClick;
	
	// Menu Screens
	boolean configMenu;
	
	//Graphics Layers
	PGraphics offscreen, offscreenPreview, offscreenEditor;
	
	// Spinner 3D View
	boolean SpinFocus;
	
	// Editor
	int editorX;
	int editorCursorX, editorCursorY;
	int editorOldCursorX, editorOldCursorY;
	boolean lineStart, rectStart;
	int pen;
	
	// Transparent color
	int transparent;
	
	// Tools
	boolean penTool, lineTool, rectTool, dropperTool, eraserTool;
	boolean EditorFocus;
	
	// Color selector
	boolean RFocus, GFocus, BFocus;
	
	public void body(){
		//Left Arm
		pushMatrix(); //set arm right
		translate(28,-64,28);
		for(int i=0;i<8;i++){
			for (int j=0;j<8;j++){
				// One 8x8 face of flat 8-unit boxes, one per texel. The inner loop steps along z
				// and the outer loop moves one column and rewinds z by 64 (8 steps of 8). Texel
				// index is column + row*64 in the 64x32 skin, e.g. i=0, j=0 reads 20 + 20*64 =
				// 1300.
				fill(offscreenPreview.pixels[20+(20+j)*64+i]);
				box(8,0,8);
				translate(0,0,-8);
			}
			translate(-8,0,64);
		}
		popMatrix();
		pushMatrix(); //right leg 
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
				// The column index counts down (31 - i), so this face reads its texels mirrored
				// left to right.
				fill(offscreenPreview.pixels[31+(20+j)*64-i]);
				box(0,8,8);
				translate(0,0,-8);
			}
			// Side faces are 4 texels deep, so the outer loop runs 4 times and steps y by 8 each
			// pass.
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
				// Top faces are 8 wide by 4 tall: the inner loop climbs y by 8 and the outer loop
				// rewinds it by 32 (4 steps of 8).
				translate(0,-8,0);
			}
			translate(-8,32,0);
		}
		popMatrix();
		pushMatrix(); //groin detail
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
				// Rows are read bottom-up (19 - j) because this face is drawn with y increasing
				// downward.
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
	
	/**
	 * body() reads offscreenPreview.pixels, so the 3D view shows whatever this method last left
	 * there: the saved skin plus, while the mouse is over the editor, the current tool preview.
	 */
	public void ThreeDPreview(){
		offscreenPreview.beginDraw();
		offscreenPreview.background(offscreen);
		// overlay the tool preview layer while the mouse is over the editor
		if(zone(editorX-2,206,797,335, false)){
			for(int i=0;i<64;i++){
				for(int j=0;j<32;j++){
					// Only texels the preview layer actually drew (alpha > 0) are copied, so the
					// rest of the skin shows through.
					if(alpha(offscreenEditor.pixels[i+64*j])>0){
						offscreenPreview.stroke(offscreenEditor.pixels[i+64*j]);
						offscreenPreview.point(i,j);
					}
				}
			}
		}
		offscreenPreview.endDraw();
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
		rect(x-2,y+65,4*scrX+1,4*scrY+1);
		noStroke();
		// Each skin texel is drawn as a 4x4 screen square; mouse positions map back with (mouse -
		// origin) / 4.
		for(int i=0;i<64;i++){
			for(int j=0;j<32;j++){
				fill(offscreen.pixels[i+64*j]);
				rect(x-1+i*4,y+66+j*4, 4,4);
			}
		}
		//editor cursor
		stroke(0);
		strokeWeight(2);
		noFill();
		editorGuide(x,y);
		// Loaded before the dropper and eraser read or write offscreen.pixels directly. The
		// updatePixels at the end of this method pushes eraser writes back into the image.
		offscreen.loadPixels();
		if(zone(x-2,206,797,335, false) && !(RFocus||GFocus||BFocus||SpinFocus)){
			editorCursorX = (int)((mouseX-(x-1))/4);
			editorCursorY = (int)((mouseY-(y+66))/4);
			// EditorFocus is set only while pressing inside the editor and is cleared outside only
			// on release. A drag that starts here therefore keeps the colour sliders from grabbing
			// the mouse.
			if(mouseDown){
				EditorFocus = true;
			}else EditorFocus = false;
			noCursor();
			//Pen Tool
			if(penTool){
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
					offscreen.beginDraw();
					offscreen.stroke(pen);
					// Joining to the previous cursor cell leaves no gaps when the mouse moves
					// several texels in one frame.
					offscreen.line(editorCursorX,editorCursorY,editorOldCursorX,editorOldCursorY);
					offscreen.endDraw();
				}
				// Updated after drawing so the next frame's segment starts where this one ended.
				editorOldCursorX = (int)((mouseX-(x-1))/4);
				editorOldCursorY = (int)((mouseY-(y+66))/4);
			}

			//Line Tool
			if(lineTool){
				noStroke();
				fill(pen);
				pushMatrix();
				translate(x-1,y+66);
				rect(editorCursorX*4,editorCursorY*4, 4,4);
				popMatrix();
				// While held, editorOldCursor is not updated, so it stays at the press point as
				// the line's anchor. lineStart lets release commit the line to offscreen exactly
				// once.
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
					editorOldCursorX = (int)((mouseX-(x-1))/4);
					editorOldCursorY = (int)((mouseY-(y+66))/4); 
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
				if(mouseDown){
					noStroke();					
					offscreenEditor.beginDraw();
					offscreenEditor.updatePixels();
					offscreenEditor.background(transparent);
					offscreenEditor.stroke(pen);
					offscreenEditor.fill(pen);
					// Width and height are (anchor - cursor), which is negative when dragging up
					// or left.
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
					editorOldCursorX = (int)((mouseX-(x-1))/4);
					editorOldCursorY = (int)((mouseY-(y+66))/4); 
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
					// Only fully opaque texels (alpha 255) are picked, so the pen never takes a
					// transparent colour.
					if(alpha(offscreen.pixels[editorCursorX+(editorCursorY)*64])==255) pen = offscreen.pixels[editorCursorX+(editorCursorY)*64];
				}				
				offscreenEditor.beginDraw();
				offscreenEditor.updatePixels();
				offscreenEditor.background(transparent);
				// The inverted texel colour keeps the cursor visible on any background.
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
					// Written straight into the pixel array; this becomes visible only after
					// offscreen.updatePixels() below.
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
			if(!mouseDown) EditorFocus = false;
			cursor();
		}
		offscreen.updatePixels();
	}
	
	public void toolbox(int x, int y){
		stroke(0);
		fill(255);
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
		// toolReset() runs first, so exactly one tool flag is true after a click. The buttons sit
		// 23 px apart.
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
		// The handle is 5 px wide and centred on x + value, matching the value mouseX - x used
		// below.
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
			// A bar grabs the mouse only when nothing else holds focus. Once focused, it keeps
			// following mouseX even outside the bar until release.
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
			RFocus = false;
			GFocus = false;
			BFocus = false;
		}
	}
}
