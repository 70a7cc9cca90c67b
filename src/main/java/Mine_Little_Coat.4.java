import processing.core.PApplet;
import processing.core.PGraphics;

/**
 * Builds the model out of flat 8x8 tiles, each coloured from one pixel of offscreenPreview. Every
 * index is row*64 + column, so the image is read as 64 pixels wide. The largest index used is 2023
 * (row 31, column 39, in bodyA).
 */
public class Mine_Little_Coat extends PApplet {

	// variables
	PGraphics offscreenPreview;

	/* Neck
	 * Four faces, each filled from the same 4x4 block of the skin.
	 */
	public void neck() {
		// Each face pushes its own matrix so the tile-by-tile translations never leak into the
		// next face.
		pushMatrix();//LR
		translate(-16,-8,-6);
			// The inner loop moves z by -8 four times (-32 in all). The outer step adds 32 back
			// and moves one tile along y. These two numbers must stay equal or each column drifts.
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					// Row 16+i, column j. For example, i=3 and j=3 gives 19*64+3 = 1219.
					fill(offscreenPreview.pixels[((16+i)*64)+j]);
					
					// A box with zero width draws as a flat 8x8 square in the y-z plane.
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
		translate(-4,6*8-4,-4*8);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					// Columns run 7-j (7,6,5,4), the reverse of legHRA's 4+j, so the left leg
					// shows the strip mirrored.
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
					// This face steps down (+8 y) instead of up, so rows are read 19-i. Row 16
					// still lands at y=44, as on the front face.
					fill(offscreenPreview.pixels[11 +((19-i)*64)-j]);
					
					box(8,8,0);
					translate(0,8,0);
				}
				translate(-8,-4*8,0);
			}//Back
		popMatrix();
		
		pushMatrix();
		translate(-4,2*8,-4*9);
			for(int j=0;j<4;j++)
			{
				// Twelve tiles of -8 z make -96, which the 4*24 reset below matches.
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
		translate(7*4,6*8-4,-4*8);
			for(int j=0;j<4;j++)
			{
				for(int i=0;i<4;i++)
				{
					// Columns 4..7 read left to right from x=28, stepping -8 in x per column.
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
				// Twelve rows up from y=60 move y by -96, and the 4*24 step below puts it back.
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
					// Columns 56..63 of rows 0..7.
					fill(offscreenPreview.pixels[56 + (i*64)+j]);
					
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(-8,8*8,0);
			}
		popMatrix();
		
		pushMatrix();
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
		pushMatrix();//Front
		translate(8*0,4*0,160/8);
		// 193 is row 3, column 1.
		fill(offscreenPreview.pixels[193]);
		box(8,8,0);
		popMatrix();
		
		pushMatrix();//Top
		translate(4*0,-4*1,2*8);
			for(int i=0;i<5;i++)
			{
				// 256 is the start of row 4, so the five tiles take rows 4..8 of column 1.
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
		translate(-4*11,3*4,6*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<6;i++)
				{
					// Reads from the right edge: row 23-i, column 63-j, so j=0 is column 63.
					fill(offscreenPreview.pixels[((23-i)*64)-j+63]);
					box(8,8,0);
					translate(0,-8,0);
				}
				translate(8,4*12,0);
			}
		popMatrix();
		pushMatrix();//b
		translate(-4*11,2*16-4,4*2);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					// Rows 25 and 24 of the same two columns as panel A, placed below it.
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
					// This far-side panel reads columns 58 and 59 in rising order, the opposite
					// direction to panel A.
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
		translate(-4*11,-(2*16),5*4);
		for(int j=0;j<2;j++)
			{
				for(int i=0;i<2;i++)
				{
					// Top panels e, f and g share the same 2x2 block at rows 16..17, columns
					// 58..59.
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
					// Panels h, i and j use the neighbouring block at columns 60..61.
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
		translate(-4*12,-(2*16)+4,5*4);
		for(int j=0;j<2;j++)
			{
				// The tiles step +8 y six times, so the reset is -48. Panel l uses eight tiles and
				// -64.
				for(int i=0;i<6;i++)
				{
					fill(offscreenPreview.pixels[((18+i)*64)+j+56]);
					box(0,8,8);
					translate(0,8,0);
				}
				// Also moves one tile back in z for the second column, unlike the other panels,
				// which step in x.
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

}
