import processing.core.PApplet;
import processing.core.PGraphics;
import processing.core.PImage;

public class Mine_Little_Coat extends PApplet {
//Apperance
public void editorGuide(int x,int y){
  for(int p=0;p<8;p++)for(int o=0;o<2;o++) rect(x-1+32*p,y+66+32*o,32,32);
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
boolean autoLoad;
int messageTime;
int[] fileCheck;
int[] configViewCheck;
int[] configRaceRadio;
int[] configTailRadio;
String name;
int transparent;
String detectionStatus;
public void loader(){
  if(autoLoad){
    message="Done Loading";
    messageTime=0;
    loadSkin();
  }
}
public void quickfix(){
  messageTime=5000;
  // Only pixels with zero alpha change, so colour data hidden under full transparency is
  // overwritten with the one transparent value.
  for(int o=0;o<2048;o++) if(alpha(offscreen.pixels[o])==0) offscreen.pixels[o]=transparent;
  message="All transparent pixels made transparent";
  configViewCheck[0]=0;
}
public void quickfix2(){
  messageTime=5000;
  for(int o=0;o<2048;o++) if(offscreen.pixels[o]==color(0,0,0)) offscreen.pixels[o]=transparent;
  message="All black pixels made transparent";
  configViewCheck[0]=0;
}
PImage skin;
PGraphics offscreen;
public void loadSkin(){
  //load skin and redraw
  skin=loadImage(name);
  // 64x32 gives the 2048 pixels the quickfix loops walk. background(skin) needs the loaded image
  // to be exactly this size.
  offscreen=createGraphics(64,32,"processing.core.PGraphics2D");
  offscreen.beginDraw();
  offscreen.background(skin);
  // Pixels 0, 1 and 2 are read straight from the pixel array below, so it must be filled before
  // detection runs.
  offscreen.updatePixels();
  offscreen.endDraw();
  fill(0);
  if(fileCheck[4]==1){
    tailDetection();
    genderDetection();
  }
  //autoload tests
  if(autoLoad){
    // Pixel 0 must hold one of the four race colours exactly, including full alpha, or the skin is
    // treated as non-pony.
    if(color(249,177,49,255)!=offscreen.pixels[0]&&color(136,202,240,255)!=offscreen.pixels[0]&&color(209,159,228,255)!=offscreen.pixels[0]&&color(254,249,252,255)!=offscreen.pixels[0]){
      messageTime=5000;
      detectionStatus="Non-pony skin detected, Auto-Load Turned Off";
      autoLoad=false;
    }else {
      raceDetection();
      message="Done Loading: "+detectionStatus;
    }
  }else if(color(249,177,49,255)!=offscreen.pixels[0]&&color(136,202,240,255)!=offscreen.pixels[0]&&color(209,159,228,255)!=offscreen.pixels[0]&&color(254,249,252,255)!=offscreen.pixels[0]){
    raceRadioButtonReset();
    configRaceRadio[5]=1;
    raceCorrection();
    messageTime=5000;
    message="Non-pony skin detected, race set to: Human";
  }else{
    raceDetection();
    messageTime=2000;
    message="Done Loading: "+detectionStatus;
  }
}
public void genderDetection(){
  // Pixel 2 is the gender flag: opaque white sets configViewCheck[6], which picks the snuzzle
  // outline.
  if(color(255,255,255,255)==offscreen.pixels[2]) configViewCheck[6]=1;
  else configViewCheck[6]=0;
}
public void genderCorrection(){
  if(configViewCheck[6]==1) offscreen.pixels[2]=color(255,255,255,255);
  else offscreen.pixels[2]=transparent;
}
public void tailDetection(){
  // Pixel 1 encodes the tail. Any colour outside the four known ones selects option 5, which
  // tailCorrection writes back as transparent.
  if(color(66,88,68,255)!=offscreen.pixels[1]&&color(70,142,136,255)!=offscreen.pixels[1]&&color(83,75,118,255)!=offscreen.pixels[1]&&color(138,107,127,255)!=offscreen.pixels[1]){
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
  if(configRaceRadio[1]==1) offscreen.pixels[0]=color(249,177,49,255);
  if(configRaceRadio[2]==1) offscreen.pixels[0]=color(136,202,240,255);
  if(configRaceRadio[3]==1) offscreen.pixels[0]=color(209,159,228,255);
  if(configRaceRadio[4]==1) offscreen.pixels[0]=color(254,249,252,255);
  // Option 5 is the non-pony case set by loadSkin, and it clears the race marker.
  if(configRaceRadio[5]==1) offscreen.pixels[0]=transparent;
  offscreen.endDraw();
  offscreen.updatePixels();
}
public void saveSkin(){
  // Pushes edits made directly to the pixel array into the image before writing the file.
  offscreen.updatePixels();
  offscreen.save(name);
}
//utility functions
boolean mouseDown;
boolean mouseClick;
boolean mouseMove;
public void mousePressed(){mouseDown=true;}
/**
 * Only mouseDown is cleared by a callback; mouseClick and mouseMove stay true once set here.
 */
public void mouseReleased(){mouseDown=false;}
public void mouseClicked(){mouseClick=true;}
public void mouseMoved(){mouseMove=true;}
public boolean zone(int x,int y,int w,int h,boolean i){
  // Bounds are exclusive edges, not a width and height: zone(10,20,50,40) is true only for mouseX
  // 11 to 49 and mouseY 21 to 39.
  if(x<mouseX&&mouseX<w&&y<mouseY&&mouseY<h){
    if(i){
      fill(198,221,255);
      noStroke();
      // Highlight fills the inside of the zone and leaves a 1-pixel edge so an outline drawn over
      // it stays visible.
      rect(x+1,y+1,w-x-1,h-y-1);
    }
    return true;
  }
  return false;
}
/**
 * Returns the opposite of i; v does not affect the result.
 */
public boolean toggle(boolean i,boolean v){
  if(i) return false;
  else return true;
}
String message="";
public void outlineHuman(){
  stroke(0);
  noFill();
  strokeWeight(2);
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
    // Not undone until the outer popMatrix, so this shift also moves the head, ears, outer head
    // box and horn drawn after it.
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
  // This box is 4 units larger on each side than the head box at the same centre, outlining an
  // outer layer.
  pushMatrix();
  translate(0,-64,64);
  box(72,72,72);
  popMatrix();
  // Radio 3 and 4 are the Unicorn and Alicorn choices from raceDetection, so both get the horn.
  if(configRaceRadio[3]==1||configRaceRadio[4]==1){
    pushMatrix();
    translate(0,-100,40+64);
    rotateX(PI/6);
    box(8,8,40);
    popMatrix();
  }
  popMatrix();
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
  // Radio 2 and 4 are Pegasus and Alicorn, so both get wings.
  if(configRaceRadio[2]==1||configRaceRadio[4]==1){
    outlineWingL();
    outlineWingR();
  }
}
public void outlineSnuzzle(){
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
int startFrame;
public void windowPrint(String msg,int time){
  // -1 means no message timer is running, so the timer starts on the first call after a reset.
  if(startFrame==-1) startFrame=frameCount;
  // time is in milliseconds, but time/1000 is integer division, so 5000 waits 5 seconds and
  // anything under 1000 clears on the next frame. The elapsed frame count over frameRate gives
  // seconds.
  if((frameCount-startFrame)/frameRate>time/1000){
    startFrame=-1;
    message="";
  }else text(msg,4,347);
}
public static void main(String[] args){
  PApplet.main(new String[]{"--bgcolor=#FFFFFF","Mine_Little_Coat"});
}
}
