package pack1;

import java.util.Timer;
import java.util.TimerTask;

public class schrottMovement {
	
	/**
	 * the Timer
	 */
	Timer schrottT;
	
	//Minuz temp to let the objects spawn a little out of Screen
	private int temp = 0;
	
	//boolean for first Spawning of a deadly object
	private boolean yAnders1 = true;
	private boolean yAnders2 = true;
	private boolean yAnders3 = true;
	
	/**
	 * Constructur
	 * Start spawning
	 */
	public schrottMovement(){
		
		for(int i=0; i<=4; i++) 
			position1(i);
		for(int i=0; i<=1; i++)
			position2(i);
		position3();
		
		/*
		 * Timer moving the objects down and respawning them above the screen
		 */
		schrottT = new Timer();
		// Runs every 9 ms from the start, but only moves objects while Var.inSpiel is set.
		schrottT.schedule(new TimerTask(){
			public void run(){
				if(Var.inSpiel){
					for(int i=0; i<=4; i++){
						Var.schrottY1[i] += Var.schrottSpeed1[i]+Var.geschwindigkeit; //fallen
						if(Var.schrottY1[i]>=Var.screenHight){ //wenn am unteren screenrand
							Var.schrottY1[i] = -350; 
							// The cast truncates, so the speed is 2 or 3.
							Var.schrottSpeed1[i] = (int)(Math.random()*2+2);
							position1(i);
						}
					}
					
					for(int i=0; i<=1; i++){
						Var.schrottY2[i] += Var.schrottSpeed2[i]+Var.geschwindigkeit; //fallen
						if(Var.schrottY2[i]>=Var.screenHight){ //wenn am unteren screenrand
							Var.schrottY2[i] = -1500;
							// Truncation always gives 4.
							Var.schrottSpeed2[i] = (int)(Math.random()*1+4);
							position2(i);
						}
					}
					
					Var.schrottY3 += Var.schrottSpeed3+Var.geschwindigkeit; //fallen
					if(Var.schrottY3>=Var.screenHight){ //wenn am unteren screenrand
						Var.schrottY3 = -4000;
						// Truncation always gives 5.
						Var.schrottSpeed3 = (int)(Math.random()*1+5);
						position3();
					}
					
				}
			}
		},0,9);
	}
	
	/**
	 * Method to spawn the negative deadly objects
	 * @param index index of the object
	 */
	private void position1(int index){
		temp = 160*index;
		// Only the first call ever sets a Y here, for the index it was called with; later calls,
		// including respawns, change only X.
		if(yAnders1){
			Var.schrottY1[index]= -200-temp;
			yAnders1=!yAnders1;
		}
		// Each index keeps its own lane, e.g. index 2: temp 320, X from 280 up to but not
		// including 400.
		Var.schrottX1[index]= (int)(20+temp+(Math.random()*120-60));
	}
	
	/**
	 * Method to spawn the negative deadly objects
	 * @param index index of the object
	 */
	private void position2(int index){
		if(yAnders2){
			Var.schrottY2[index] = -1500;
			yAnders2=!yAnders2;
		}
		Var.schrottX2[index]= (int)(Math.random()*750);
	}
	
	/**
	 * Method to spawn the negative deadly object
	 */
	private void position3(){
		if(yAnders3){
			Var.schrottY3 = -4000;
			yAnders3=!yAnders3;
		}
		Var.schrottX3= (int)(Math.random()*750);
	}
	
}
