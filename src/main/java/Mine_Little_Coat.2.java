import processing.core.PApplet;
import processing.core.PGraphics;

//This class handles the compositing for Mine Little Coat.
public class Mine_Little_Coat extends PApplet
{
  /**
   * The skin is read as a flat array, 64 entries per row. The highest index any method reads is
   * 55+64*31 = 2039, so this needs at least a 64x32 image, with its pixels[] loaded before any
   * human*() call.
   */
  PGraphics offscreenPreview;

  // Each face is drawn as one flat box per skin pixel, read from the 64-pixel-wide skin in offscreenPreview.
  public void humanBody()
  {
    //Center
    //Front (Z+48)
    pushMatrix();
    translate(28, 12, 48);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<4; y++)
      {
        // Row-major lookup at (20+x, 16+y). For the first cell that is 20 + 64*16 = 1044.
        fill(offscreenPreview.pixels[20+x+64*(16+y)]);
        box(8, 8, 0);
        // After 4 rows the inner loop has moved -32 in Y. The translate below puts that back and
        // steps one column in -X. Cells run from (28,12) to (-28,-12).
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Back (Z-48)
    pushMatrix();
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
    // Twelve 8-unit cells span 96 in Z, from 44 down to -44. That matches the front and back faces
    // at z=±48.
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
    // This face starts at -28 and steps +8 per column, opposite to the Top face, so skin column 32
    // lands on the -X side.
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
    //Left
    pushMatrix();
    translate(-32, 12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        // 31-x reads the skin columns right to left, mirroring this face against the Right face,
        // which uses 16+x.
        fill(offscreenPreview.pixels[0+31+64*(20+y)-x]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, -8, 96);
    }
    popMatrix();
  }

  /**
   * The head is an 8x8x8 cell cube centred at (0,0,80). Faces sit at x=±32, y=±32 and z=112/48,
   * and the cell centres are 4 units inside each edge.
   */
  public void humanHead()
  {
    //Center
    //Front (Z+112)
    pushMatrix();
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
        // 7-y reads the rows bottom to top, so the back face is flipped vertically relative to the
        // front.
        fill(offscreenPreview.pixels[16+x+64*(7-y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 64, 0);
    }
    popMatrix();
    //Left 
    pushMatrix();
    translate(-32, 28, 108);
    for (int x =0; x<8; x++)
    {
      for (int y =0; y<8; y++)
      {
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

  /**
   * The hair is a shell around the head with the same centre. It uses 9-unit cells, so 8 cells
   * span 72 against the head's 64, and each face sits 4 units outside the head.
   */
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
        // Pixels with zero alpha get no box, which leaves gaps where the hair layer is
        // transparent.
        if (alpha(offscreenPreview.pixels[40+x+64*y])>0)
        {
          fill(offscreenPreview.pixels[40+x+64*y]);
          box(9, 9, 0);
        }
        // The step stays outside the alpha test. Skipped cells must still advance, or every later
        // cell in the column would shift.
        translate(0, -9, 0);
      }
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
        if (alpha(offscreenPreview.pixels[48+x+64*y])>0)
        {
          fill(offscreenPreview.pixels[48+x+64*y]);
          box(9, 9, 0);
        }
        translate(0, -9, 0);
      }
      translate(-9, 72, 0);
    }
    popMatrix();
    //Left 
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

  /**
   * The arms reuse the body's 8-unit grid. Both arms read the same skin region, 40..55 by 16..31,
   * with mirrored column orders.
   */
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
        fill(offscreenPreview.pixels[44+3-x+64*(16+y)]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      translate(-8, 32, 0);
    }
    popMatrix();
    //Back (Z-48)
    pushMatrix();
    // Back faces start at -12 and walk +Y, with the outer step of -32 resetting. Front faces do
    // the reverse, so the two faces of a limb are mirrored vertically.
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
        fill(offscreenPreview.pixels[52+x+64*(20+y)]);
        box(8, 0, 8);
        translate(0, 0, -8);
      }
      translate(-8, 0, 96);
    }
    popMatrix();

    //Side
    //North
    pushMatrix();
    translate(-64, -12, 44);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        // 40+3-x reads columns 43..40 right to left.
        fill(offscreenPreview.pixels[40+3-x+64*(20+y)]);
        box(0, 8, 8);
        translate(0, 0, -8);
      }
      translate(0, 8, 96);
    }
    popMatrix();
    //South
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
        // 55-x reverses the column order against the left arm's Bottom face, which reads 52+x.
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

  /**
   * A leg's front face is at z=-48, where the body's back face also lies, and its back face is at
   * z=-144. So the leg extends 96 units along -Z from the body.
   */
  public void humanLeftLeg()
  {
    //Westward
    //Front (X-4 Z-48 Y+12)
    pushMatrix();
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
    //North
    pushMatrix();
    translate(-32, -12, -52);
    for (int x =0; x<4; x++)
    {
      for (int y =0; y<12; y++)
      {
        // Both legs read the same North columns, 3..0, and the same South columns, 8..11. Only the
        // Front, Back, Top and Bottom faces differ between them.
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
}
