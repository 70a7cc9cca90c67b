// Stand-in for Processing 1's 3D renderer "processing.core.PGraphics3D", which no served
// Processing has: it hands on to Processing 4's OpenGL renderer, processing.opengl.PGraphics3D.
package processing.core;

public class PGraphics3D extends processing.opengl.PGraphics3D {
}
