import processing.core.PApplet;
import processing.core.PGraphics;

public class Mine_Little_Coat extends PApplet {

	int[] fileCheck;
	int[] configShowCheck;
	int[] configGridCheck;
	int[] configViewCheck;
	int[] configRaceRadio;
	int[] configTailRadio;
	
	int tailLegnth;
	
	// skin texture, read as a flat pixel array 64 pixels wide
	PGraphics offscreenPreview;
	
	public void renderPony() {
		ThreeDPreview();
			
		//neck and tail
			pushMatrix();
		
		if (fileCheck[4] == 1)
		{
			// Every part resets the stroke first, because the stroke state carries over from the
			// previous part. A grid value of 1 or 3 then turns on the black outline.
			noStroke();
			// tailLegnth is read here before the loop below updates it, so a change of the tail
			// radio is first drawn on the next call.
			tailAL(tailLegnth);			
			pushMatrix();
			translate(0,70,24);
			rotateX(-(float)Math.PI/3);
			translate(0,0,-20);
			tailAS();
			popMatrix();
			// This shift is not undone until the popMatrix that closes this block. So the neck,
			// head, mane, ears and horn all sit 8 up and 16 forward, but only in this branch.
			translate(0,-8,16);
			
			noStroke();		//neck
			if (configShowCheck[12] != 0){			
 
				if (configGridCheck[12] == 1 || configGridCheck[12] == 3)
				{
					stroke(0);
				}
			pushMatrix();
			translate(0,-52,40);
			rotateX((float)Math.PI/12);
			neck();
			popMatrix();
			GridOn(13);
			}
			else
			{
			GridOff(13);
			}
			// The highest set radio index from 1 to 5 wins. If none is set, tailLegnth keeps its
			// previous value.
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
			tailC();
		}
		
			noStroke();
			if (configShowCheck[2] != 0) {
				if (configGridCheck[2] == 1 || configGridCheck[2] == 3)
				{
					stroke(0);
				}
				head();
				if (configViewCheck[6] == 1) { snuzzleM(); }
				else { snuzzleF(); }
				GridOn(2);
			}
			else
			{
			GridOff(2);
			}
			
			noStroke();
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
			
			// Race radio 3 or 4 adds the horn. Radio 2 or 4 adds the wings, so 4 gets both.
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
					rotateX((float)Math.PI/6);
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
		
			popMatrix();
		
			noStroke();
			if (configShowCheck[1] != 0)
			{
				if (configGridCheck[1] == 1 || configGridCheck[1] == 3)
				{
					stroke(0);
				}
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

	/**
	 * The short tail is drawn tilted by -PI/3 inside its own push. The long tail is drawn after
	 * the pop, in the caller's frame.
	 */
	public void tailC()
	{
		pushMatrix(); 
		translate(0,70,24);
		rotateX(-(float)Math.PI/3);
		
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
	
	/**
	 * Same show/grid pattern as renderPony, with the parts numbered 1 to 7. There is no matrix
	 * push here, so every part is drawn in the frame left by ThreeDPreview.
	 */
	public void renderHuman() {
		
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
	translate(8,4,0);
	for (int y=0; y<2; y++)
	{
	for (int x=0; x<6; x++)	
	{
	// The skin is read row-major, 64 pixels wide: x selects the row and y the column. For example,
	// x=2 and y=1 gives 32+128+1=161, which is row 2, column 33.
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(0,8,8);
	translate(0,0,8);
	}
	// Six boxes advanced z by 6*8=48. This steps back to the start of the strip and moves one cell
	// down for the next column.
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
		// A length of 1 or less draws nothing. Each step above 2 adds a segment and a bottom cap
		// 32 units further down z (segment z 44, 12, -20, -52; cap z 16, -16, -48, -80). The
		// segment types alternate 1, 2, 1, 2.
		if (tailLength > 1)
		{
		pushMatrix();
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
	for (int y=0; y<4; y++)
	{
	for (int x=0; x<4; x++)	
	{
	fill(offscreenPreview.pixels[32 + x*64 + y]);
	box(8,8,0);
	// Four steps of -8 in y come to -32. The translate after the loop cancels this and moves one
	// column in x.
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
	translate(16,0,0);
	for (int x=0; x<4; x++)
	{
	for (int y=0; y<4; y++)	
	{
	// The side faces read columns 39 down to 36 of rows 0 to 3. For example, x=3 and y=2 gives
	// 39+128-3=164.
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
	translate(16,0,0);
	for (int x=0; x<4; x++)
	{
	for (int y=0; y<4; y++)	
	{
	// This is the same as tailSegment1 but four rows lower, rows 4 to 7, so stacked segments are
	// textured differently.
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
			translate(12,-100,56);
			for (int y=0; y<4; y++)
			{
			// With x<1 the inner loop runs once, so each pass draws a single box from row 13.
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
		// This push keeps the single extra boxes from moving the origin that the popMatrix after
		// them restores.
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
			// The two corner cells of the first row are left empty. The translate still runs, so
			// the remaining cells keep their grid positions.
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
   
	
}
