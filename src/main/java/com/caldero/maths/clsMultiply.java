/*
 * Builds one multiple-choice multiplication question per generateQuestion call. The call sets the
 * level, draws two factors with Value1 never below Value2 and picks a slot from 1 to 4 for the
 * right answer. It then hands off to the generateAns_For_Mul_M method for that slot, which fills
 * Ans, AnsValue and txtQuestion for callers to read from the public fields. At level 3 the
 * question hides a factor instead of the product.
 */
package com.caldero.maths;

import android.util.Log;

import java.util.Random;

public class clsMultiply {
	public int Value1;
	public int Value2;
	public int AnsNo;
	public String AnsValue;
	public String Level;
	
	Random rn = new Random();
	
	/**
	 * Four choices in display order; the correct one sits at index AnsNo - 1.
	 */
	public int[] Ans = new int[4];
	public int QuestionNo=0;
	public int TotalQuestions=15;
	
	
	String txtQuestion;
	public void generateQuestion(String _Level)
	{
		Level=_Level;
		QuestionNo++;
		Log.e("_Level",""+_Level);
		// Levels "1" and "2" must match exactly while level 3 is found with contains, so at most
		// one branch runs; a level matching none keeps the factors from the previous call.
		if(Level.equals("1"))
		{
			Value1 = rn.nextInt(9)+1;
			Value2 = rn.nextInt(9)+1;
			
			if(Value1<Value2)
			{
				int TmpNo = Value2;
				Value2 = Value1;
				Value1 = TmpNo;
			}
		}
		if(Level.equals("2"))
		{
			// Level 2 pairs a factor from 10 to 20 with one from 1 to 9.
			Value1 = rn.nextInt(11)+10;
			Value2 = rn.nextInt(9)+1;
			
			if(Value1<Value2)
			{
				int TmpNo = Value2;
				Value2 = Value1;
				Value1 = TmpNo;
			}	
			
			txtQuestion =Integer.toString(Value1 ) + " * " + Integer.toString(Value2);
		}
		
		if(Level.contains("3"))
		{
			Value1 = rn.nextInt(9)+1;
			Value2 = rn.nextInt(9)+1;
			
			if(Value1<Value2)
			{
				int TmpNo = Value2;
				Value2 = Value1;
				Value1 = TmpNo;
			}	
		}
		
		
		// Position (1-4) of the correct answer among the choices
		AnsNo=rn.nextInt(4)+1;
		Log.e("txtQuestion",""+txtQuestion);
		
		if(AnsNo==1)
			generateAns_For_Mul_M1(Value1,Value2);
		
		if(AnsNo==2)
			generateAns_For_Mul_M2(Value1,Value2);
		
		if(AnsNo==3)
			generateAns_For_Mul_M3(Value1,Value2);
		
		if(AnsNo==4)
			generateAns_For_Mul_M4(Value1,Value2);
		
	}
	
	/**
	 * Puts the correct choice first; at level 3 it asks for V1, so V1=6, V2=2 gives "? * 2 = 12"
	 * with choices 6, 1, 5, 7.
	 */
	void generateAns_For_Mul_M1(int V1,int V2)
	{
		if(Level.contains("3"))
		{
			Ans[0] = V1;
			Ans[1] = V2-1;
			Ans[2] = V1-V2+1;
			Ans[3] = V1+1;
			AnsValue=Integer.toString(V1);
			txtQuestion = "? * " + Integer.toString(V2) + " = "  + Integer.toString(V1*V2);
			return;
		}
		
		AnsValue=Integer.toString(V1*V2);
		Ans[0] = V1*V2;
		Ans[1] = (V2-1)*V1;
		Ans[2] = (V1-1)*V2;
		Ans[3] = V1+V2;
		txtQuestion =Integer.toString(Value1 ) + " * " + Integer.toString(Value2) + " = ?";
	}
	
	void generateAns_For_Mul_M2(int V1,int V2)
	{
		if(Level.contains("3"))
		{
			Ans[0] = V2-1;
			Ans[1] = V2;
			Ans[2] = V1-V2+1;
			Ans[3] = V1+1;
			AnsValue=Integer.toString(V2);
			txtQuestion = Integer.toString(V1) + " * ? = "  + Integer.toString(V1*V2);
			return;
		}
		
		AnsValue=Integer.toString(V1*V2);
		Ans[0] = (V2-1)*V1;
		Ans[1] = V1*V2;
		Ans[2] = (V1-1)*V2;
		Ans[3] = V1+V2;
		txtQuestion =Integer.toString(Value1 ) + " * " + Integer.toString(Value2) + " = ?";
	}
	
	/**
	 * Puts the correct choice third, so V1=7, V2=4 gives "7 * 4 = ?" with choices 21, 24, 28, 11
	 * and AnsValue "28".
	 */
	void generateAns_For_Mul_M3(int V1,int V2)
	{
		if(Level.contains("3"))
		{
			Ans[0] = V1-V2+1;
			Ans[1] = V2-1;
			Ans[2] = V1;
			Ans[3] = V1+1;
			AnsValue=Integer.toString(V1);
			txtQuestion = "? * " + Integer.toString(V2) + " = "  + Integer.toString(V1*V2);
			return;
		}
		
		AnsValue=Integer.toString(V1*V2);
		Ans[0] = (V2-1)*V1;
		Ans[1] = (V1-1)*V2;
		Ans[2] = V1*V2;
		Ans[3] = V1+V2;
		txtQuestion =Integer.toString(Value1 ) + " * " + Integer.toString(Value2) + " = ?";
	}
	
	/**
	 * Puts the correct choice last; at level 3 the hidden number is V2, as in M2.
	 */
	void generateAns_For_Mul_M4(int V1,int V2)
	{
		if(Level.contains("3"))
		{
			Ans[0] = V1-V2+1;
			Ans[1] = V2-1;
			Ans[2] = V1+1;
			Ans[3] = V2;
			AnsValue=Integer.toString(V2);
			txtQuestion = Integer.toString(V1) + " * ? = "  + Integer.toString(V1*V2);
			return;
		}
		
		AnsValue=Integer.toString(V1*V2);
		Ans[0] = (V2-1)*V1;
		Ans[1] = (V1-1)*V2;
		Ans[2] = V1+V2;
		Ans[3] = V1*V2;
		txtQuestion =Integer.toString(Value1 ) + " * " + Integer.toString(Value2) + " = ?";
	}
}
