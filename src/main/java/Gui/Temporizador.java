/*
 * Drives two opposed lights through a fixed 13-second cycle on its own thread. It writes the
 * current colours into two sets of volatile fields, which other threads read through the getters.
 * Before the first phase is set, every field is null. Unlit lamps are shown dark gray.
 */
package Gui;

import java.awt.Color;

public class Temporizador implements Runnable{
    volatile Color vermelho,amarelo,verde;
    volatile Color red,yelow,green;
    //retorna o vermelho desse lado
    public Color getVermelho2() {
        return red;
    }
    //retorna o amarelo desse lado
    public Color getAmarelo2() {
        return yelow;
    }
    //retorna o verde desse lado
    public Color getVerde2() {
        return green;
    }
    //retorna o vermelho do outro lado
    public Color getVermelho() {
        return vermelho;
    }
    //retorna o amarelo do outro lado
    public Color getAmarelo() {
        return amarelo;
    }
    //retorna o verde do outro lado
     public Color getVerde() {
        return verde;
    }
    
    public void temporizador() throws InterruptedException{
        while(true){
        // In phase 0 the Portuguese-named set is green and the English-named set red for 5 s. In
        // phase 1 the Portuguese set turns yellow for 2 s. In phase 2 the Portuguese set is red
        // while the English set is green for 5 s, then yellow for 1 s. That gives 5 + 2 + 5 + 1 =
        // 13 s per pass.
        for(int i =0; i<=2; i++){
            if(i== 0){
                vermelho = Color.DARK_GRAY;
                amarelo = Color.DARK_GRAY;
                verde = Color.GREEN;
                
                green = Color.DARK_GRAY;
                yelow = Color.DARK_GRAY;
                red = Color.RED;
                Thread.sleep(5000);
            }
            else if(i ==1){
                verde = Color.DARK_GRAY;
                amarelo = Color.YELLOW;
                vermelho = Color.DARK_GRAY;
                
                green = Color.DARK_GRAY;
                yelow = Color.DARK_GRAY;
                red = Color.RED;
                Thread.sleep(2000);
            }
            else{
                verde = Color.DARK_GRAY;
                amarelo = Color.DARK_GRAY;
                vermelho = Color.RED;
                
                red = Color.DARK_GRAY;
                yelow = Color.DARK_GRAY;
                green = Color.GREEN;
                Thread.sleep(5000);
                
                // During this yellow the English set's red stays dark, and the Portuguese set
                // stays red throughout phase 2, so the two sets are never green together.
                green = Color.DARK_GRAY;
                yelow = Color.YELLOW;
                Thread.sleep(1000);
            }
        }
    }
        
    }
    public void run(){
        try {
            temporizador();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        } 
    }
}
