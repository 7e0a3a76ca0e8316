/*
 * A scrolling contact page like the other text screens, plus a call button drawn at the bottom
 * centre. The fire key vibrates the phone for 100 ms and hands a tel: URI to platformRequest,
 * which asks the device to start a call. If the platform can't handle it, the exception is printed
 * and the screen stays. Arrows scroll the text image by 10 pixels, the right soft key returns to
 * the menu and the left soft key quits.
 */
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Contact extends Canvas {
	public Contact(Rayzan m) {
		try {
			top = Image.createImage("/splash.png");
			text = Image.createImage("/contact_.png");
			exit = Image.createImage("/ext.png");
			back = Image.createImage("/back.png");
			undbk=Image.createImage("/splash.png");
			call =Image.createImage("/tamas.png");
		} catch (IOException e) {
		}
		y = 50;
		midlet = m;

		setFullScreenMode(true);
	}

	Image top, exit, back, text,undbk,call;
	Rayzan midlet;
	/**
	 * Text offset, from 50 down to -230; the down step stops once y equals -230 because the test
	 * is strict.
	 */
	int y;

	protected void paint(Graphics g) {

		int cw = getWidth();
		int ch = getHeight();
		g.setClip(0, 0, cw, ch);
		g.setColor(0x1259);
		g.fillRect(0, 0, cw, ch);
		g.drawImage(top, cw / 2, -165, Graphics.HCENTER | Graphics.TOP);
		g.setClip(0, 50, cw, ch);

		g.drawImage(text, cw / 2,y  , Graphics.HCENTER | Graphics.TOP);
		g.drawImage(undbk, cw / 2, ch+190, Graphics.HCENTER | Graphics.BOTTOM);
		g.drawImage(exit, 0, ch, Graphics.LEFT | Graphics.BOTTOM);
		g.drawImage(back, cw, ch, Graphics.RIGHT | Graphics.BOTTOM);
		// Drawn last, so the call button sits on top of the text and the bottom band.
		g.drawImage(call, cw/2, ch, Graphics.HCENTER | Graphics.BOTTOM);
	}

	// -7 right soft key, -6 left soft key, -5 fire (call), -1 up, -2 down
	protected void keyPressed(int keyCode) {
		if (keyCode == -7) {
			midlet.showMenu();
		} else if (keyCode == -6) {
			midlet.notifyDestroyed();
		}else if(keyCode == -5){
			// Display.vibrate returns at once, and the vibration runs while the platform request
			// is made.
			midlet.display.vibrate(100);
			try {
				midlet.platformRequest("tel:02100000000");
			} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
			}
		}else if(keyCode == -1){
		    if(y<50){
		    	y=y+10;
		    }
	    }else if(keyCode == -2){
		    if(y>-230){
		    			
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
		    if(y>-230){
		    			
			y=y-10;
		    }
	    }
		repaint();
		serviceRepaints();
	}
}
