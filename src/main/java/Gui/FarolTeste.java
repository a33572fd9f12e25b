/*
 * Starts one timer thread and two traffic-light windows, each repainting on its own thread, then
 * loops forever on the calling thread. The loop copies the timer's two colour sets into the two
 * windows.
 */
package Gui;

import java.awt.Color;

public class FarolTeste {
    
    GuiFarol farol;
    GuiFarol farol1;
    Temporizador temp;
    Color verm,amare,verd;
    Color verm2,amare2,verd2;
    FarolTeste(){
        inicializacao();
    }
    public void inicializacao(){
        farol = new GuiFarol();
        farol1 = new GuiFarol();
        temp  = new Temporizador();
        
        new Thread(temp).start();
        new Thread(farol).start();
        new Thread(farol1).start();
        
        // The loop never pauses and has no exit, so the constructor, and with it main, never
        // returns. Colours are pushed continuously, and each window shows them at its next
        // one-second repaint.
        while(true){
            obterCoresTemp(temp.getVermelho(),temp.getAmarelo(),temp.getVerde());
            obterCoresTemp2(temp.getVermelho2(),temp.getAmarelo2(),temp.getVerde2());
            farol.trocaCor(amare, verd, verm);
            farol1.trocaCor(amare2, verd2, verm2);
        }
    }
    public void obterCoresTemp(Color red, Color yelow, Color green){
            verm = red;
            amare = yelow;
            verd =  green;
    }
    public void obterCoresTemp2(Color red, Color yelow, Color green){
            verm2 = red;
            amare2 = yelow;
            verd2 =  green;
    }
    public static void main(String[] args) {
        new FarolTeste();
    }
}
