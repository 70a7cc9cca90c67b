import processing.core.PApplet;
import processing.core.PGraphics;

// This file is an excerpt of the Mine_Little_Coat class. It holds the drawing routines
// for the legs, mane and head, which place filled boxes from the offscreen preview's pixels.
public class Mine_Little_Coat extends PApplet {

  /**
   * Read as a flat pixels[] array indexed x + y*64, so the image must be 64 pixels wide with at
   * least 32 rows. The largest index used is 55 + 31*64 = 2039. Its pixels must already be loaded
   * before any drawing method runs.
   */
  PGraphics offscreenPreview;

  // =======================================================
  // LEGS
  public void legFL() {
   // Each face follows one pattern: push, move to a corner, draw one flat 8-unit box per pixel,
   // and step along a row. After each row the steps are undone and x shifts -8 for the next
   // column. The pop returns to the caller's matrix, so faces never inherit each other's offsets.
   // Example: j=0, k=0 reads 47 + 16*64 = 1071, which is pixel (47,16).
   pushMatrix();
   translate(-4, -28, -32);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     fill(offscreenPreview.pixels[47 + ((16+k) * 64) -j]);
     box(8, 8, 0);
     translate(0, -8, 0);
   }
   // +32 cancels the four -8 y steps of the inner loop, so every column starts at the same height.
   translate(-8, 32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(-4, -52, -128);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 4 ; k++) {
     // Rows are read 19 down to 16 while y steps +8, so row 16 lands at y=-28, as it does on the
     // face drawn above.
     fill(offscreenPreview.pixels[51 + ((19-k) * 64) -j]);
     box(8, 8, 0);
     translate(0, 8, 0);
   }
   translate(-8, -32, 0);
   }
   popMatrix();

   pushMatrix();
   translate(-4, -56, -36);
   for (int j = 0 ; j < 4 ; j++) {
   for (int k = 0 ; k < 12 ; k++) {
     fill(offscreenPreview.pixels[47 + ((20+k) * 64) -j]);
     box(8, 0, 8);
     translate(0, 0, -8);
   }
   // +96 cancels the twelve -8 z steps, so each column restarts at z=-36.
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

  /**
   * Same layout as legFL, but columns advance with +j instead of -j, so the pixel order across the
   * leg is reversed.
   */
  public void legFR() {
   pushMatrix();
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

  /**
   * Same pixel regions and x/z offsets as legFL, with every y offset 72 larger (-28 becomes 44,
   * -52 becomes 20). The hind leg therefore reuses the front leg's pixels.
   */
  public void legHL() {
   pushMatrix();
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

  /**
   * Stands to legFR as legHL stands to legFL: same pixels, every y offset 72 larger.
   */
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
    translate(32, -33, 100);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        // The translate below sits outside this check, so a skipped pixel still advances the grid
        // and the pixels after it keep their places.
        if (alpha(offscreenPreview.pixels[40 + (64 * k) + j]) > 0) {
        fill(offscreenPreview.pixels[40 + (64 * k) + j]);
        // Mane cells are 9 units, one more than the head's 8, so a mane face spans 8*9 = 72
        // against the head's 64.
        box(9, 9, 0);
        }
        translate(0, -9, 0);
      }
      // +72 cancels the eight -9 y steps before moving to the next column.
      translate(-9, 72, 0);
    }
    popMatrix();

    pushMatrix();
    translate(32, -33, 28);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
       if (alpha(offscreenPreview.pixels[48 + (64 * k) + j]) > 0) {
        fill(offscreenPreview.pixels[48 + (64 * k) + j]);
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
    // Front face: j=0, k=0 reads pixel 8 (x=8, y=0), and j=7, k=7 reads 8 + 7*64 + 7 = 463.
    pushMatrix();
    translate(28, -36, 96);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        fill(offscreenPreview.pixels[8 + (64 * k) + j]);
        box(8, 8, 0);
        translate(0, -8, 0);
      }
      // +64 cancels the eight -8 y steps so every column starts at y=-36.
      translate(-8, 64, 0);
    }
    popMatrix();

    pushMatrix();
    translate(28, -36, 32);
    for (int j = 0 ; j < 8 ; j++) {
      for (int k = 0 ; k < 8 ; k++) {
        // Rows are read 7 down to 0 while y still steps -8, so this face's rows run opposite to
        // the front face's rows.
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
}
