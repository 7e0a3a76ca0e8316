/*
 * Scrolling products page built like the other text screens. Images are loaded once in the
 * constructor, and paint draws the banner, the text image at offset y, the bottom band and the two
 * soft key labels. Arrow keys move y by 10. The right soft key returns to the menu held by Rayzan,
 * and the left soft key ends the MIDlet.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Products extends Canvas {
	public Products(Rayzan m) {
		try {
			top = Image.createImage("/splash.png");
			text = Image.createImage("/products_.png");
			exit = Image.createImage("/ext.png");
			back = Image.createImage("/back.png");
			undbk=Image.createImage("/splash.png");
		} catch (IOException e) {
		}
		y = 50;
		midlet = m;

		setFullScreenMode(true);
	}

	Image top, exit, back, text,undbk;
	Rayzan midlet;
	/**
	 * Ranges from 50 down to -550, the longest scroll of these pages: at -540 the test y>-550
	 * passes once more and then stops.
	 */
	int y;

	protected void paint(Graphics g) {

		int cw = getWidth();
		int ch = getHeight();
		g.setClip(0, 0, cw, ch);
		g.setColor(0x1259);
		g.fillRect(0, 0, cw, ch);
		g.drawImage(top, cw / 2, -165, Graphics.HCENTER | Graphics.TOP);
		// The clip now begins at row 50, hiding any text scrolled above the banner.
		g.setClip(0, 50, cw, ch);

		g.drawImage(text, cw / 2,y  , Graphics.HCENTER | Graphics.TOP);
		g.drawImage(undbk, cw / 2, ch+190, Graphics.HCENTER | Graphics.BOTTOM);
		g.drawImage(exit, 0, ch, Graphics.LEFT | Graphics.BOTTOM);
		g.drawImage(back, cw, ch, Graphics.RIGHT | Graphics.BOTTOM);
	}

	// -7 right soft key, -6 left soft key, -1 up, -2 down
	protected void keyPressed(int keyCode) {
		if (keyCode == -7) {
			midlet.showMenu();
		} else if (keyCode == -6) {
			midlet.notifyDestroyed();
		}else if(keyCode == -1){
	    	if(y<50){
	    		y=y+10;
	    	}	    	
	    }else if(keyCode == -2){
	    	if(y>-550){
	    		y=y-10;
	    	}
	    }
		repaint();
		serviceRepaints();
	}

	protected void keyRepeated(int keyCode) {
		if(keyCode == -1){
	    	if(y<50){
	    		y=y+10;
	    	}	    	
	    }else if(keyCode == -2){
	    	if(y>-550){
	    		y=y-10;
	    	}
	    }
		repaint();
		serviceRepaints();
	}
}
