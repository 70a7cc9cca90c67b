import processing.core.PApplet;
import processing.core.PGraphics;

/**
 * Draws a voxel figure from a 64-pixel-wide skin image. Each cell is a zero-thickness box used as
 * one flat 8x8 face, coloured from one pixel.
 */
public class Mine_Little_Coat extends PApplet {

  /**
   * Read through pixels[row*64 + col], so rows are assumed to be 64 pixels wide. The highest index
   * read is 64*25+63 = 1663, so at least 26 rows must be loaded.
   */
  PGraphics offscreenPreview;
  
  /**
   * Every strip is wrapped in pushMatrix/popMatrix. Without the pop, the steps of one strip would
   * carry into the next strip's start.
   */
  public void RWing()
  {
    //右翼1
    pushMatrix();
    translate(44,12,24);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<6;ii++){
        // Column 63-i, row 23-ii. The row falls as the cell moves up in -y, which keeps the image
        // upright. For example, i=0, ii=0 gives 1535 (row 23, col 63).
        fill(offscreenPreview.pixels[-i+64*(23-ii)+63]);
    
        // A depth of 0 makes this a single flat square in the XY plane rather than a cube.
        box(8,8,0);
        translate(0,-8,0);
      }
      // Six steps of -8 moved y by -48. The +48 here returns to the strip's base, and x=-8 starts
      // the next column.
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
        // Reads columns 58+i, while the right side reads 63-i, so the two sides sample mirrored
        // columns.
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
        // Row 16+ii, column 58+i. All three front strips read this same 2x2 block.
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
    // -3.5*8 = -28, half a cell off the 8-step grid, so the cells line up on edges rather than
    // centres.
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
      // This middle strip is 8 cells long, not 6, so the reset below is -64 rather than -48.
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

  /**
   * The hair face is pixel 57 (row 0, col 57). The four horn sides read rows 1 to 5 of columns 56
   * to 59.
   */
  public void horn(){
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
      // i=0 gives 121 (row 1, col 57), and i=4 gives 377 (row 5, col 57). Each step moves one row
      // down the image and one cell in -z.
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
  
  /**
   * Same layout as earL. Only the x offsets differ; the pixel indices are identical.
   */
  public void earR(){
    pushMatrix();

    translate(28,-44,14*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        // Rows 16 to 17, columns 14 to 15 of the image.
        fill(offscreenPreview.pixels[(ii+16)*64+14+i]);
        box(8,8,0);
        translate(0,-8,0);
      }
      translate(-8,16,0);
    }
    popMatrix();
    
    pushMatrix();
    // 13.5*8 = 108, the depth shared by the four side faces around the ear's front face at z=112.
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
  
  /**
   * Mirror of earR placed at negative x. It samples the same pixels, so both ears always look
   * alike.
   */
  public void earL(){
    
    pushMatrix();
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
    translate(8,4,3*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<2;ii++){
        // Column 37-i, rows 1 then 0. For example, i=0, ii=0 gives 101 (row 1, col 37).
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
    translate(4,-8,3*8);
    for(int i=0;i<2;i++){
      for(int ii=0;ii<8;ii++){
        // Column 32+i, row ii. The outer +64 undoes eight -8 steps in z.
        fill(offscreenPreview.pixels[+31+64*ii+i+1]);
        box(8,0,8);
        translate(0,0,-8);
      }
      translate(-8,0,64);
    }
    popMatrix();
    pushMatrix();
    translate(12,8,3*8);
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
  /**
   * The upper and lower halves, at z=48 and z=-80, read the same pixels, so the tail repeats one
   * texture twice.
   */
  public void TailL(){
    //top
    pushMatrix();
    translate(12,108,48);
    for(int i=0;i<4;i++){
      for(int ii=0;ii<4;ii++){
        // Column 32+i, row 4-ii. For example, i=0, ii=0 gives 288 (row 4, col 32), climbing to row
        // 1 as y decreases.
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
        // Column 39-i, row ii. Both side faces use the same indices, so they show the same image.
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
}
